package unnamed;

import java.io.IOException;

public interface BinaryFormat {

    abstract class Block {

        public static final int STATE_OPEN = 1;
        public static final int STATE_CLOSED = 2;

        public long id;
        public long offset;
        public long sizeBytes;
        public long checksum;
    }

    abstract class Pointer {

        public long position;
    }

    abstract class Entry {

        public static final int TYPE_EMPTY = 0;
        public static final int TYPE_SINGLE = 1;
        public static final int TYPE_ARRAY = 5;

        public long startOffset;
        public long endOffset;
    }

    abstract class FormatReader {

        public static final int TYPE_HEADER = 1;
        public static final int TYPE_FOOTER = 2;
        public static final int TYPE_DATA = 2;

        public int version;
        public int headerSize;
        public int magicType;
        public long fileSize;
        public int fieldCount;
        public long dataOffset;
        public int keyCount;
        public int recordCount;
        public boolean littleEndian;

        public abstract Block readHeader(long position) throws IOException;

        public abstract Entry readEntry(long position, int key) throws IOException;

        public abstract Pointer readPointer(int key) throws IOException;
    }
}
