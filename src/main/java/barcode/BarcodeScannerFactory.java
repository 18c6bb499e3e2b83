/*
 * Creates BarcodeScanner instances by taking the ProgressListener component from the
 * ComponentRegistry singleton and calling its create method, with or without options.
 */
package barcode;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import common.Checks;

import component.ComponentRegistry;

import vision.ProgressListener;

public class BarcodeScannerFactory {

    private BarcodeScannerFactory() {}

    /**
     * Options pass through Checks.checkNotNull with an explanatory message before the registry is
     * consulted.
     */
    @NonNull
    public static BarcodeScanner getClient(@NonNull ScannerOptions options) {
        Checks.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
        return ComponentRegistry.getInstance().getComponent(ProgressListener.class).create(options);
    }

    @NonNull
    public static BarcodeScanner getClient() {
        return ComponentRegistry.getInstance().getComponent(ProgressListener.class).create();
    }
}
