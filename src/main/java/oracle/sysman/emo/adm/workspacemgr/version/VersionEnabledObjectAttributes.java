/*
 * Holds the choices for a versioning operation: the history option, the valid-time and topology
 * flags, whether a search covers only versioned objects, and two object lists (the objects to
 * version and their RIC set). Both lists are created on first read using the topology flag at that
 * moment, so setTopologiesSelected needs to run before either list is first read; a later change
 * does not reach a list that already exists. clone copies every field, cloning any list that
 * exists, and toString prints all of them.
 */
package oracle.sysman.emo.adm.workspacemgr.version;

import oracle.sysman.emSDK.admObj.Attributes;

import org.apache.log4j.Category;

public class VersionEnabledObjectAttributes extends Attributes implements Cloneable{

    private static final Category logger = Category.getInstance ("db.adm.workspacemgr");

    /**
     * Default key; VersionEnabledObjectSQLGenerator maps this key, any unknown key and null all to
     * the NONE history mode.
     */
    private String selHistoryOption = "VERSIONING_HISTORY_OPTION_NONE";
    private boolean selValidTimeSupport = false;
    private boolean topologiesSelected = false;
    /**
     * True makes doObjectSearch run the versioned-only queries; false runs the queries that also
     * return unversioned objects.
     */
    private boolean searchVersionOption = true;

    private SingleVEObjectsList versionedObjectsList;
    /**
     * Related tables that the SQL generator appends to the enable call when tables, not
     * topologies, are selected.
     */
    private SingleVEObjectsList RICsetList;

    public VersionEnabledObjectAttributes(){
        super();
    }

    public boolean getSearchVersionOption() {
        return searchVersionOption;
    }

    public void setSearchVersionOption(boolean searchVersionOption) {
        this.searchVersionOption = searchVersionOption;
    }

    public boolean isTopologiesSelected() {
        return topologiesSelected;
    }

    public void setTopologiesSelected(boolean isTopologiesSelected) {
        this.topologiesSelected = isTopologiesSelected;
    }

    public SingleVEObjectsList getRICsetList() {
        // Lazy creation, so a caller never gets null here, although a value passed to
        // setRICsetList may be null and makes the next read create a fresh list.
        if (this.RICsetList == null) {
            this.RICsetList = new SingleVEObjectsList(this.isTopologiesSelected());
        }
        return RICsetList;
    }

    public void setRICsetList(SingleVEObjectsList csetList) {
        this.RICsetList = csetList;
    }
    
    public String getSelHistoryOption()
    {
        return selHistoryOption;
    }

    public void setSelHistoryOption(String selHistoryOption)
    {
        this.selHistoryOption = selHistoryOption;
    }

    public boolean getSelValidTimeSupport()
    {
        return selValidTimeSupport;
    }

    public void setSelValidTimeSupport(boolean selValidTimeSupport)
    {
        this.selValidTimeSupport = selValidTimeSupport;
    }

    public SingleVEObjectsList getVersionedObjectsList() {
        if (this.versionedObjectsList == null) {            
            // Same lazy rule as the RIC set list: the list takes the topology flag read at this
            // moment.
            this.versionedObjectsList = new SingleVEObjectsList(this.isTopologiesSelected());
        }
        return versionedObjectsList;
    }

    public void setVersionedObjectsList(SingleVEObjectsList versionedObjectsList) {
        this.versionedObjectsList = versionedObjectsList;
    }

    public Object clone()
    {
        VersionEnabledObjectAttributes inst = new VersionEnabledObjectAttributes();
        inst.selHistoryOption = ((this.selHistoryOption == null) ? null : new String(this.selHistoryOption)); 
        // name is inherited from Attributes and copied by reference.
        inst.name = this.name;
        inst.searchVersionOption = this.searchVersionOption;
        inst.selValidTimeSupport = this.selValidTimeSupport;
        inst.topologiesSelected = this.topologiesSelected;
        // A null list stays null in the copy, so the copy also builds its lists lazily from its
        // own topology flag.
        inst.versionedObjectsList = ((this.versionedObjectsList == null) ? null : (SingleVEObjectsList)this.versionedObjectsList.clone());
        inst.RICsetList = ((this.RICsetList == null) ? null : (SingleVEObjectsList)this.RICsetList.clone());
        return inst;
    }

    public String toString ()
    {
        StringBuffer buffer = new StringBuffer ();
        buffer.append ("VersionEnabledObjectAttributes["); 
        buffer.append (" ,  RICsetList = ").append (this.RICsetList);
        buffer.append (" ,  searchVersionOption = ").append (this.searchVersionOption);
        buffer.append (" ,  selHistoryOption = ").append (this.selHistoryOption);
        buffer.append (" ,  selValidTimeSupport = ").append (this.selValidTimeSupport);
        buffer.append (" ,  topologiesSelected = ").append (this.topologiesSelected);
        buffer.append (" ,  versionedObjectsList = ").append (this.versionedObjectsList);
        buffer.append ("]");
        return buffer.toString ();
    }

    /**
     * Equal only for the same runtime class with equal names, history option, valid
     * time and topology flags, and lists. A null list matches only a null list.
     */
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        if (o.getClass() != this.getClass()) return false;

        VersionEnabledObjectAttributes castedObj = (VersionEnabledObjectAttributes) o;

        return (
(this.name == null ? castedObj.name == null : this.name.equals(castedObj.name)) && 
(this.selHistoryOption == null ? castedObj.selHistoryOption == null : this.selHistoryOption.equals(castedObj.selHistoryOption)) && 
this.selValidTimeSupport == castedObj.selValidTimeSupport && 
this.topologiesSelected == castedObj.topologiesSelected && 
(this.versionedObjectsList == null ? castedObj.versionedObjectsList == null : this.versionedObjectsList.equals(castedObj.versionedObjectsList)) && 
(this.RICsetList == null ? castedObj.RICsetList == null : this.RICsetList.equals(castedObj.RICsetList)) 

);

    }


}
