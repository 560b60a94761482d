package unnamed;

import java.util.Collections;
import java.util.Comparator;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TryCatchBlockNode;

/**
 * A {@link MethodNode} that sorts its try-catch blocks by the length of the range they cover,
 * shortest first, and then passes itself to the wrapped visitor
 */
public class SortingMethodNode extends MethodNode {

  public SortingMethodNode(
      MethodVisitor methodVisitor,
      int access,
      String name,
      String descriptor,
      String signature,
      String[] exceptions) {
    this(
        458752,
        methodVisitor,
        access,
        name,
        descriptor,
        signature,
        exceptions);
    if (this.getClass() != SortingMethodNode.class) {
      throw new IllegalStateException();
    }
  }

  @Override
  public void visitEnd() {
    // Sort the try-catch blocks by the number of instructions between their start and end
    Collections.sort(tryCatchBlocks, new Comparator<TryCatchBlockNode>() {
        private int sortKey(TryCatchBlockNode instr) {
          int opcodeStructure = instructions.indexOf(instr.start);
          int insertionOrder = instructions.indexOf(instr.end);
          return insertionOrder - opcodeStructure;
        }

        @Override
        public int compare(TryCatchBlockNode instr1, TryCatchBlockNode instr2) {
          return sortKey(instr1) - sortKey(instr2);
        }
      });

    // Use the sorted list to rewrite all the block indices
    for (int i = 0; i < tryCatchBlocks.size(); i++) {
      tryCatchBlocks.get(i).updateIndex(i);
    }

    if (mv != null) {
      this.accept(mv);
    }
  }
  protected SortingMethodNode(
      int api,
      MethodVisitor methodVisitor,
      int access,
      String name,
      String descriptor,
      String signature,
      String[] exceptions) {
    super(api, access, name, descriptor, signature, exceptions);
    this.mv = methodVisitor;
  }
}
