package oracle.sysman.has.resources;

import java.util.Comparator;
import java.util.HashMap;

/**
 * This class implements comparator interface and supports sorting of string type columns of the
 * resource table.
 */
class ResourcesStringComparator implements Comparator
{
	private boolean ascending;
	private int colIndex;
	/**
	 * Ranks are stored as single-digit strings, so String.compareTo orders them the same way as
	 * the numbers.
	 */
	private HashMap<String, String> stateMap = new HashMap<String, String>();
	
	/**
	 * Constructor of this class.
	 * @param index is an integer value. It is column index based on which user want to sort.
	 * @param order is a boolean value. If value is true then sort order is ascending, otherwise order is descending.
	 */
	public ResourcesStringComparator(int index, boolean order)
	{
		super();
		colIndex = index;
		ascending = order;
		//Assign the values to the constants to sort based on these values.
		stateMap.put("OFFLINE", "1");
		stateMap.put("UNKNOWN", "2");
		stateMap.put("QUANDARY", "3");
		stateMap.put("PARTIALLY_ONLINE", "4");
		stateMap.put("ONLINE", "5");
	}
    
	/**
	 * Implementation of compare method. This method is overridden from Comparator class.
	 * @param o1 is an object of Resource class.
	 * @param o2 is an object of Resource class.
	 */
    public int compare(Object o1, Object o2)
    {
        Resource r1 = (Resource)o1;
        Resource r2 = (Resource)o2;
        String value1 = r1.getDataAtColumn(colIndex);
        String value2 = r2.getDataAtColumn(colIndex);
		//A missing value is compared as an empty value.
        if(value1 == null)
        	value1 = "";
        if(value2 == null)
        	value2 = "";
		//The state columns are compared by the rank of the state.
        if(colIndex == 3 || colIndex == 2)   
        {
			//Empty values are compared as they are.
        	if(!"".equals(value1.trim()))
        		value1 = stateMap.get(value1);
        	// Only values that are non-empty after trimming are replaced by their rank. An empty
        	// value sorts before every rank in ascending order.
        	if(!"".equals(value2.trim()))
        		value2 = stateMap.get(value2);
        }
        // Descending order swaps the operands instead of negating the result, which keeps it
        // correct for any compareTo value.
        if(ascending)
        	return value1.compareTo(value2);
        else
        	return value2.compareTo(value1);
    }
}
