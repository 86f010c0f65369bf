package oracle.sysman.emo.adm.olap.measfldr;

import java.util.Vector;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * A data structure used as preparation for serialzation of Measure folders. This
 * class holds and encapsulates the aspects of Measure folders needed for display.
 */
public class MeasfldrAttributes extends SchemaAttributes implements Cloneable {

	String desc = "";
	/**
	 * -1 means no parent. For catalog_id, it means the folder has not been looked up yet.
	 */
	long parent_id = -1;
	Vector measureList;
	/**
	 * The constructor does not create this list, so it stays null until something assigns it.
	 */
	Vector removedMeasures;
	Vector catalogList;
	long catalog_id = -1;

	public MeasfldrAttributes() {
		measureList = new Vector();
		catalogList = new Vector();
	}

	/*---------------------------------------------------------------------
	*  clone
	---------------------------------------------------------------------*/
	public Object clone() {
		MeasfldrAttributes attr = (MeasfldrAttributes) super.clone();
		// The measure list is copied so that adding or removing measures on one object does not
		// change the other. Its elements and catalogList are still shared.
		attr.measureList = (Vector) measureList.clone();
		attr.parent_id = parent_id;
		return attr;
	}

}
