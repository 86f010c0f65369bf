package oracle.sysman.emo.adm.olap.measfldr;

import oracle.sysman.emo.adm.olap.util;

/*
Container for getting/setting OLAP measure folder attribute
*/
public class MeasureFolder {
	/**
	 * Every field starts as an empty string. Ids are kept as strings, not numbers.
	 */
	private String sID_Catalog = "";
	private String sID_ParentCatalog = "";
	private String sCatalogName = "";
	private String sDescription = "";

	/**
	 * Neither constructor sets these two fields, so they stay empty until their own setters are
	 * called.
	 */
	private String sShortDescription = "";
	private String sLongDescription = "";

	/** Constructor for the Measurefolder object */
	public MeasureFolder() {}

	/** Constructor for the Measurefolder object */
	public MeasureFolder(String CatalogID, String CatalogName, String ParentCatalogID, String Description) {
		// The constructor uses the setters so its values get the same util.stringToString handling
		// as later updates.
		setCatalogID(CatalogID);
		setCatalogName(CatalogName);
		setParentCatalogID(ParentCatalogID);
		setDescription(Description);
	}

	/** Sets the catalogID attribute of the Measurefolder object */
	public void setCatalogID(String CatalogID) {
		sID_Catalog = util.stringToString(CatalogID);
	}

	/** Gets the catalogID attribute of the Measurefolder object */
	public String getCatalogID() {
		return sID_Catalog;
	}

	/** Sets the parentCatalogID attribute of the Measurefolder object */
	public void setParentCatalogID(String ParentCatalogID) {
		sID_ParentCatalog = util.stringToString(ParentCatalogID);
	}

	/** Gets the parentCatalogID attribute of the Measurefolder object */
	public String getParentCatalogID() {
		return sID_ParentCatalog;
	}

	/** Sets the catalogName attribute of the Measurefolder object */
	public void setCatalogName(String CatalogName) {
		sCatalogName = util.stringToString(CatalogName);
	}

	/** Gets the catalogName attribute of the Measurefolder object */
	public String getCatalogName() {
		return sCatalogName;
	}

	/** Sets the description attribute of the Measurefolder object */
	public void setDescription(String Description) {
		sDescription = util.stringToString(Description);
	}

	/** Gets the description attribute of the Measurefolder object */
	public String getDescription() {
		return sDescription;
	}

	/** Sets the longDescription attribute of the Measurefolder object */
	public void setLongDescription(String LongDescription) {
		sLongDescription = util.stringToString(LongDescription);
	}

	/** Gets the longDescription attribute of the Measurefolder object */
	public String getLongDescription() {
		return sLongDescription;
	}

	/** Sets the shortDescription attribute of the Measurefolder object */
	public void setShortDescription(String ShortDescription) {
		sShortDescription = util.stringToString(ShortDescription);
	}

	/** Gets the shortDescription attribute of the Measurefolder object */
	public String getShortDescription() {
		return sShortDescription;
	}
}
