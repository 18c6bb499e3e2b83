package app.pub.audit.filescan.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a file-list tab that can be selected for deletion; ignore-type rows (headers, notices)
 * are never selected or counted.
 */
public abstract class SelectableItem implements MultiItemEntity {

    public boolean selected;

    public long fileSize;

    /**
     * Only type 0 is a real file; every other type is a heading or notice row.
     */
    public boolean isIgnoreType() {
        return getItemType() != 0;
    }
}
