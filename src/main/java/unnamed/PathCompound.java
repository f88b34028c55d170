/*
 * Merges the path contents that come before it in a content list into one output path, using the
 * merge mode of its MergePathsFactory. visit must run first: it takes every earlier PathProvider
 * into children and removes it from that list. getPath then either appends all child paths or
 * combines them with an Android Path.Op. When the factory's enabled flag is set, getPath returns
 * an empty path instead.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

// 这用于将矢量等图形拼接在一起。将组中的子路径按合并模式转换为单个合并路径。
public final class PathCompound implements PathProvider, ListIteratorVisitor {
    /**
     * The three paths are reused buffers reset on each call: firstPath holds child 0, opPath the
     * other children and outputPath the result. getPath returns outputPath itself, so a returned
     * path changes on the next call.
     */
    public final Path firstPath = new Path();
    public final Path opPath = new Path();
    public final Path outputPath = new Path();
    public final MergePathsFactory factory;
    public final ArrayList children = new ArrayList();

    public PathCompound(MergePathsFactory data) {
        // getClass acts as a null check, so a null factory throws here.
        data.getClass();
        this.factory = data;
    }

    @Override
    public final void visit(ListIterator linterator) {
        // Moves the iterator back past this element, so only the contents before it are collected.
        while (linterator.hasPrevious() && linterator.previous() != this) {
        }
        // Children are added nearest first; for example, the list [a, b, this] gives children [b,
        // a].
        while (linterator.hasPrevious()) {
            ContentElement element = (ContentElement) linterator.previous();
            if (element instanceof PathProvider) {
                this.children.add(((PathProvider) element));
                linterator.remove();
            }
        }
    }

    @Override
    public final Path getPath() {
        // Resetting comes first so that the enabled early return yields an empty path.
        this.outputPath.reset();
        if (this.factory.enabled) {
            return this.outputPath;
        }
        // Ordinal 0 only appends the children and 1 to 4 map to Op modes, while any other ordinal
        // returns the empty path. With ordinal 2, the result is opPath minus firstPath.
        switch (this.factory.mode.ordinal()) {
            case 0:
                for (int idx = 0; idx < this.children.size(); ++idx) {
                    this.outputPath.addPath(((PathProvider) this.children.get(idx)).getPath());
                }
                return this.outputPath;
            case 1:
                applyOp(Path.Op.UNION);
                break;
            case 2:
                applyOp(Path.Op.REVERSE_DIFFERENCE);
                break;
            case 3:
                applyOp(Path.Op.INTERSECT);
                break;
            case 4:
                applyOp(Path.Op.XOR);
                break;
        }
        return this.outputPath;
    }

    /**
     * Needs at least one child, because children.get(0) throws on an empty list.
     */
    public final void applyOp(Path.Op data) {
        int idx1;
        this.opPath.reset();
        this.firstPath.reset();
        // 除第一个之外的子路径合入 opPath
        for (idx1 = this.children.size() - 1; idx1 >= 1; --idx1) {
            PathProvider provider1 = (PathProvider) this.children.get(idx1);
            // A PathGroup adds each of its sub-paths transformed by its transform's matrix. When
            // it has no transform, it uses its own matrix reset to identity.
            if (provider1 instanceof PathGroup) {
                PathGroup group = (PathGroup) provider1;
                List list = group.getPathList();
                for (int idx2 = list.size() - 1; idx2 >= 0; --idx2) {
                    Path path1 = ((PathProvider) list.get(idx2)).getPath();
                    PathTransform data1 = group.transform;
                    if (data1 != null) {
                        Matrix ul1 = data1.getMatrix();
                        path1.transform(ul1);
                        this.opPath.addPath(path1);
                    } else {
                        Matrix ul2 = group.matrix;
                        // After the reset the matrix is the identity, so the sub-path is added
                        // without change.
                        ul2.reset();
                        path1.transform(ul2);
                        this.opPath.addPath(path1);
                    }
                }
                continue;
            }
            this.opPath.addPath(provider1.getPath());
        }
        // Child 0 alone forms the first operand, so the order of children decides what is
        // subtracted or kept.
        PathProvider provider2 = (PathProvider) this.children.get(0);

        if (provider2 instanceof PathGroup) {
            PathGroup group = (PathGroup) provider2;
            List list = group.getPathList();
            for (int i = 0; i < list.size(); ++i) {
                Path path1 = ((PathProvider) list.get(i)).getPath();
                PathTransform data1 = group.transform;
                if (data1 != null) {
                    Matrix ul1 = data1.getMatrix();
                    path1.transform(ul1);
                    this.firstPath.addPath(path1);
                } else {
                    Matrix ul2 = group.matrix;
                    ul2.reset();
                    path1.transform(ul2);
                    this.firstPath.addPath(path1);
                }
            }
        } else {
            // A plain provider's path is copied into firstPath with set, while a group appends
            // each of its sub-paths.
            this.firstPath.set(provider2.getPath());
        }

        // outputPath becomes firstPath combined with opPath under the given Op. For example,
        // INTERSECT keeps only the area that child 0 shares with the other children taken
        // together.
        this.outputPath.op(this.firstPath, this.opPath, (Path.Op) data);
    }

    @Override
    public final void bindContents(List obs, List deps) {
        // Forwards the call to every child, so each one binds to the same two lists.
        for (int i = 0; i < this.children.size(); i++) {
            ((PathProvider) this.children.get(i)).bindContents(obs, deps);
        }
    }
}
