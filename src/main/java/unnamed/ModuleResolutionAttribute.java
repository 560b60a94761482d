package unnamed;

import org.objectweb.asm.Attribute;
import org.objectweb.asm.ByteVector;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;

public final class ModuleResolutionAttribute extends Attribute {
  public static final int FLAG_BIT_8 = 0x8;
  public static final int FLAG_BIT_4 = 0x4;
  public static final int FLAG_BIT_1 = 0x1;
  public static final int FLAG_BIT_2 = 0x2;

  public int flags;

  public ModuleResolutionAttribute() {
    this(0);
  }

  public ModuleResolutionAttribute(int flags) {
    super("ModuleResolution");
    this.flags = flags;
  }

  @Override
  protected Attribute read(
      ClassReader classReader,
      int offset,
      int length,
      char[] charBuffer,
      int codeAttributeOffset,
      Label[] labels) {
    return new ModuleResolutionAttribute(classReader.readUnsignedShort(offset));
  }

  @Override
  protected ByteVector write(
      ClassWriter classWriter, byte[] code, int codeLength, int maxMac, int maxStar) {
    ByteVector byteVector = new ByteVector();
    byteVector.putShort(flags);
    return byteVector;
  }
}
