/*
 * Static TreeNode constants: a group node whose children are five nodes reporting child counts 2
 * through 6.
 */
package com.bytedance.awemeopen;

public final class TabTypeConstants {
    public static final TabTypeConstants instance = new TabTypeConstants();

    /**
     * getChildren reads the other fields when it is called, not at class load, so declaring them
     * later does not leave nulls. Each call returns a new array.
     */
    public static final TreeNode typeGroup = new TreeNode() {

        @Override
        public int getChildCount() {
            return 1;
        }

        @Override
        public int getIndex() {
            return 1;
        }

        @Override
        public TreeNode[] getChildren() {
            return new TreeNode[] { typeTwo, typeThree, typeFour, typeFive, typeSix };
        }
    };

    /**
     * Each of these nodes overrides only getChildCount, and every other method comes from
     * TreeNode.
     */
    public static final TreeNode typeTwo = new TreeNode() {

        @Override
        public int getChildCount() {
            return 2;
        }
    };

    public static final TreeNode typeThree = new TreeNode() {

        @Override
        public int getChildCount() {
            return 3;
        }
    };

    public static final TreeNode typeFour = new TreeNode() {

        @Override
        public int getChildCount() {
            return 4;
        }
    };

    public static final TreeNode typeFive = new TreeNode() {

        @Override
        public int getChildCount() {
            return 5;
        }
    };

    public static final TreeNode typeSix = new TreeNode() {

        @Override
        public int getChildCount() {
            return 6;
        }

    };
}
