/*
 * Plain holder for a cube owner, cube name and measure name, with a flag recording whether the
 * measure was added.
 */
package oracle.sysman.emo.adm.olap.measfldr;

public class MeasureItem {
	public String cube_owner = new String();
	public String cube_name = new String();
	public String measure_name = new String();
	public boolean isAdded = false;
	
	public MeasureItem(String co, String cn, String mn, boolean added)
	{
	    cube_owner = co;
	    cube_name = cn;
	    measure_name = mn;
	    isAdded = added;
	}
}
