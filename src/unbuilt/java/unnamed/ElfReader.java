/*
 * Parses a 64-bit ELF header through an ElfDataInput and serves as the factory for section,
 * segment and entry readers. The constructor stores byte order and header fields on the inherited
 * FormatReader state before any reader is created. Each create method hands the shared input and
 * this header reader to a new Elf*Reader, together with the requested index, pointer and size, or
 * flag.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfReader extends BinaryFormat.FormatReader {
    private final ElfDataInput reader;

    public ElfReader(boolean bigEndian, ElfDataInput reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;

        // One 8-byte scratch buffer, wide enough for the largest field, is passed to every read.
        // Its byte order is set from bigEndian before any field is read.
        ByteBuffer buf = ByteBuffer.allocate(8);
        buf.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // The offsets follow the 64-bit ELF header: 2-byte fields at 16 and 54 through 62, and
        // 8-byte offsets at 32 and 40.
        fileType = reader.readShort(buf, 16L);
        dataOffset = reader.readLong(buf, 32L);
        sectionOffset = reader.readLong(buf, 40L);
        programHeaderEntrySize = reader.readShort(buf, 54L);
        programHeaderCount = reader.readShort(buf, 56L);
        headerSize = reader.readShort(buf, 58L);

        recordCount = reader.readShort(buf, 60L);
        sectionNameIndex = reader.readShort(buf, 62L);
    }

    @Override
    public BinaryFormat.InternalSection createSection(int index) throws IOException {
        return new ElfSectionReader(reader, this, index);
    }

    @Override
    public BinaryFormat.InternalSegment createSegment(long pointer, int size) throws IOException {
        return new ElfSegmentReader(reader, this, pointer, size);
    }

    @Override
    public BinaryFormat.InternalEntry createEntry(long flag) throws IOException {
        return new ElfEntryReader(reader, this, flag);
    }
}
