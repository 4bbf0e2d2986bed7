/*
 * Abstract contract for the data behind a two-level expandable list. Groups and children are
 * reached by position, and each carries its own long id plus an int image value and some text.
 */
package com.quabevo.defenseshotokankarate.expand;

public abstract class AbstractExpandableDataProvider {

    public static abstract class BaseData {

        public abstract int getImage();

        public abstract String getText();

    }

    public static abstract class GroupData extends BaseData {

        public abstract long getGroupId();

    }

    public static abstract class ChildData extends BaseData {

        public abstract long getChildId();

    }

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract GroupData getGroupItem(int groupPosition);

    public abstract ChildData getChildItem(int groupPosition, int childPosition);

}
