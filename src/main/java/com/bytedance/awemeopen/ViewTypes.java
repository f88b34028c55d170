/*
 * Holds six shared TreeNode instances that differ only in getChildCount, which returns 1 through 6
 * in field order. All six are built once in the static block together with INSTANCE.
 */
package com.bytedance.awemeopen;

public final class ViewTypes {
    public static final ViewTypes INSTANCE;

    public static final TreeNode type1;

    public static final TreeNode type2;

    public static final TreeNode type3;

    public static final TreeNode type4;

    public static final TreeNode type5;

    public static final TreeNode type6;

    static {
        ViewTypes viewTypes = new ViewTypes();
        INSTANCE = viewTypes;
        // The count is a constant in each override, so a node reports the same value for its whole
        // life whatever other state TreeNode holds.
        type1 = new TreeNode() {
            @Override
            public int getChildCount() {
                return 1;
            }
        };
        type2 = new TreeNode() {
            @Override
            public int getChildCount() {
                return 2;
            }
        };
        type3 = new TreeNode() {
            @Override
            public int getChildCount() {
                return 3;
            }
        };
        type4 = new TreeNode() {
            @Override
            public int getChildCount() {
                return 4;
            }
        };
        type5 = new TreeNode() {
            @Override
            public int getChildCount() {
                return 5;
            }
        };
        type6 = new TreeNode() {
            @Override
            public int getChildCount() {
                return 6;
            }
        };
    }
}
