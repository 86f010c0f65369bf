package oracle.sysman.has.resources;

import java.util.Comparator;

/**
 * Orders Server objects by the string value of one column, with no state ranking.
 */
class ServerStringComparator implements Comparator
{

	private boolean ascending;
	private int colIndex;
	
	/**
	 * Constructor of this class.
	 * @param index is an integer value. It is column index based on which user want to sort.
	 * @param order is a boolean value. If value is true then sort order is ascending, otherwise order is descending.
	 */
	public ServerStringComparator(int index, boolean order)
	{
		super();
		colIndex = index;
		ascending = order;
	}
    
	/**
	 * Implementation of compare method. This method is overridden from Comparator class.
	 * @param o1 is an object of Server class.
	 * @param o2 is an object of Server class.
	 */
    public int compare(Object o1, Object o2)
    {
        Server s1 = (Server)o1;
        Server s2 = (Server)o2;
        // Values are compared as returned, with no handling of null.
        String value1 = s1.getDataAtColumn(colIndex);
        String value2 = s2.getDataAtColumn(colIndex);
        // Descending order swaps the operands instead of negating the result.
        if(ascending)
        	return value1.compareTo(value2);
        else
        	return value2.compareTo(value1);
    }
}
