/*
 * Saved suspension state for ChunkReader.readChunk, holding a count, the resumed result and a
 * label. Resuming sets the label's top bit and calls readChunk(0, this).
 */
package app.stream;

public final class ChunkContinuation extends pd.c_2 {
    public int count;
    public Object result;
    public int label;
    public final ChunkReader reader;

    public ChunkContinuation(ChunkReader reader, pd.c_2 completion) {
        super(completion);
        this.reader = reader;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reader.readChunk(0, this);
    }
}
