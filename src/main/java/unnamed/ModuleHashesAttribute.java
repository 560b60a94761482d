package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ModuleHashesAttribute extends org.objectweb.asm.Attribute {
  public String algorithm;
  public List<String> modules;
  public List<byte[]> hashes;
 
  public ModuleHashesAttribute(String algorithm, List<String> modules, List<byte[]> hashes) {
    super("ModuleHashes");
    this.algorithm = algorithm;
    this.modules = modules;
    this.hashes = hashes;
  }
 
  public ModuleHashesAttribute() {
    this(null, null, null);
  }
 
  @Override
  protected org.objectweb.asm.Attribute read(org.objectweb.asm.ClassReader classReader, int offset, int length, char[] charBuffer, int codeAttributeOffset, org.objectweb.asm.Label[] labels) {
    int currentOffset = offset;
    String hashAlgorithm = classReader.readUTF8(currentOffset, charBuffer);
    currentOffset += 2;
    int count = classReader.readUnsignedShort(currentOffset);
    currentOffset += 2;
    List<String> moduleList = new ArrayList<>(count);
    List<byte[]> hashList = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      moduleList.add(classReader.readModule(currentOffset, charBuffer));
      currentOffset += 2;
      int hashLength = classReader.readUnsignedShort(currentOffset);
      currentOffset += 2;
      byte[] hash = new byte[hashLength];
      for (int j = 0; j < hashLength; j++) {
        hash[j] = (byte) (classReader.readByte(currentOffset) & 0xFF);
        currentOffset++;
      }
      hashList.add(hash);
    }
    return new ModuleHashesAttribute(hashAlgorithm, moduleList, hashList);
  }
 
  @Override
  protected org.objectweb.asm.ByteVector write(org.objectweb.asm.ClassWriter classWriter, byte[] code, int codeLength, int maxStack, int maxLocals) {
    org.objectweb.asm.ByteVector byteVector = new org.objectweb.asm.ByteVector();
    byteVector.putShort(classWriter.newUTF8(algorithm));
    if (modules == null) {
      byteVector.putShort(0);
    } else {
      int count = modules.size();
      byteVector.putShort(count);
      for (int i = 0; i < count; i++) {
        String module = modules.get(i);
        byte[] hash = hashes.get(i);
        byteVector.putShort(classWriter.newModule(module)).putShort(hash.length)
          .putByteArray(hash, 0, hash.length);
      }
    }
    return byteVector;
  }
}
