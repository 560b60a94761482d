package unnamed;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class ClinitRelocator extends ClassVisitor {

    private String owner;
    private final String prefix;
    private MethodVisitor clinitVisitor;
    private int counter;

    public ClinitRelocator(String prefix, ClassVisitor cv) {
        this(Opcodes.ASM7, prefix, cv);
    }
    
    protected ClinitRelocator(int api, String prefix, ClassVisitor cv) {
        super(api, cv);
        this.prefix = prefix;
    }

    @Override
    public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
        super.visit(version, access, name, signature, superName, interfaces);
        this.owner = name;
    }

    @Override
    public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
        MethodVisitor mv;
        if ("<clinit>".equals(name)) {
            String clinitName = prefix + (counter++);
            mv = super.visitMethod(10, clinitName, desc, signature, exceptions);
            if (clinitVisitor == null) {
                clinitVisitor = super.visitMethod(10, name, desc, null, null);
            }
            clinitVisitor.visitMethodInsn(Opcodes.INVOKESTATIC, owner, clinitName, desc, false);
        } else {
            mv = super.visitMethod(access, name, desc, signature, exceptions);
        }
        return mv;
    }

    @Override
    public void visitEnd() {
        if (clinitVisitor != null) {
            clinitVisitor.visitInsn(Opcodes.RETURN);
            clinitVisitor.visitMaxs(0, 0);
        }
        super.visitEnd();
    }

}
