package app.bitset;

public final class BitRange extends AppManager {
    private final short start, end;
    public BitRange(AppManager app,int atIndex,int endIndex) {
        super(app);
        // Both indices are narrowed to short, so values outside -32768..32767 wrap instead of
        // being rejected.
        this.start   = (short)atIndex;
        this.end    = (short)endIndex;
    }
    @Override
    public String toString() {
        // the extra high bit pads the binary string to a fixed width and is cut off again
        return "<"+Integer.toBinaryString(start&((1<<end)-1)|1<<end|1<<end).substring(1)+'>';
    }

    /**
     * Only the two stored indices are written; the key argument is not used here.
     */
    @Override
    public void writeTo(Encoder.Writer writer, byte[] xor_key_) {
        writer.writeBits(start,end);
    }
}
