package barcode;

// barcode扫描额外的选项,当前为空
public final class NoOptions {}
