package oracle.sysman.has.stateChange;

import java.util.Comparator;

/*
 * This comparator compares column values as strings
 */
class CRSNodesStringComparator implements Comparator
{
    private boolean ascending;
    private int colIndex; //Table column that should be considered for sorting

    /**
     * Constructor
     */
    public CRSNodesStringComparator(int index, boolean order)
    {
        colIndex = index;
        ascending = order;
    }

    public int compare(Object o1, Object o2)
    {
        // Column 2 always compares as equal, so a stable sort keeps the existing row order for it.
        if(colIndex == 2)
        {
            // column 2 is not sorted
            return 0;
        }

        CRSNode r1 = (CRSNode)o1;
        CRSNode r2 = (CRSNode)o2;
        String value1 = r1.getDataAtColumn(colIndex);
        String value2 = r2.getDataAtColumn(colIndex);

        // Both values must be non-null. A null from getDataAtColumn makes compareTo throw
        // NullPointerException.
        if(ascending)
            return value1.compareTo(value2);
        else
            return value2.compareTo(value1);
    }
}
