/*
 * Holds the details of one propagation as string fields that callers fill through setters, and
 * builds the localized strings and lists for its details page. Localized text comes from resource
 * bundles looked up with the locale set by setLocale, so that locale should be set before
 * getSearchStrings, getTitle, getSearchOptions or getDataSource is called. getSearchOptions picks
 * its entries from the current search type and the version flag given to the constructor, and
 * getDataSource lazily builds one objects data source pair with that same flag.
 */
package oracle.sysman.emo.dist.streams.propagate;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.streams.PropagateMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;

/**
 * <code>PropagateDetailsBean</code> is the backend class that
 * provides details & search criterias for each propagation.
 */
public class PropagateDetailsBean {

    /**
     * Text fields start as empty strings, so their getters return "" rather than null until a
     * setter runs.
     */
    private String name     = "";
    private String src_queue = "";
    private String src_queue_schema = "";
    private String dest_queue = "";
    private String dest_queue_schema = "";
    private String dest_link = "";
    private String no_of_errors = "";
    private String pos_rule_set = "";
    private String pos_rule_set_owner = "";
    private String neg_rule_set = "";
    private String neg_rule_set_owner = "";
    private String start_date = "";
    private String last_error_time = "";
    private String last_error_msg = "";
    /**
     * Read by getSearchOptions; only "Rule Type" and "Change Type" produce entries, so the default
     * "" yields an empty list.
     */
    private String searchType = "";
    private ObjectsDataSource objSrc = null;
    private ObjectsUIDataSource ds = null;
    /**
     * Message keys in the streams bundle; searchString holds their translations at the same
     * positions once getSearchStrings has run.
     */
    private String[] searchStringIDs = {"RULE_TYPE", "CHANGE_TYPE", "POS", "NOS"};
    private String[] searchString = null;
    private Locale locale = null;
    /**
     * Chooses the longer rule type list in getSearchOptions and is passed on to the objects data
     * source.
     */
    private boolean versionHigherthan9_2 = true;
     /**
       * Get the internationalized Search Strings
       */
      public String[] getSearchStrings()
      {
          // The array is built and filled only on the first call; later calls return it unchanged,
          // so a locale set afterwards does not retranslate it.
          if (searchString == null) {
            searchString = new String[searchStringIDs.length];
          } else return searchString;

          ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(), locale);

          for(int i=0; i < searchStringIDs.length ; i++)
          {
             searchString[i] = rb.getString(searchStringIDs[i]);
          }
        return searchString;
      }

    /**
     * Stores the propagation name and version flag; initialize has an empty body, so nothing else
     * is prepared here.
     */
    public PropagateDetailsBean(String name, boolean versionHigherthan9_2) {
        this.name = name;
        this.versionHigherthan9_2 = versionHigherthan9_2;
        initialize();
    }

    public void initialize() {
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setLocale(Locale locale)
    {
      this.locale = locale;
    }

   /**
    * Get the locale of the Client session
    */
    public Locale getLocale()
    {
      return locale;
    }

    public String getSrcQueue() {
      return src_queue;
    }

    public void setSrcQueue(String srcQ) {
      src_queue = srcQ;
    }


    public String getSrcQueueSchema() {
      return src_queue_schema;
    }

    public void setSrcQueueSchema(String schema) {
      src_queue_schema = schema;
    }


    public String getDestQueue() {
      return dest_queue;
    }

    public void setDestQueue(String destQ) {
      dest_queue = destQ;
    }


    public String getDestQueueSchema() {
      return dest_queue_schema;
    }

    public void setDestQueueSchema(String schema) {
      dest_queue_schema = schema;
    }

    public String getDestLink() {
      return dest_link;
    }

    /**
     * Writes the same field that getDestLink reads, despite the differing name.
     */
    public void setDBLink(String link) {
      dest_link = link;
    }

    public String getPositiveRuleSet(){
      return pos_rule_set;
    }

    public void setPositiveRuleSet(String ruleSet )
    {
        pos_rule_set = ruleSet;
    }

    public String getPositiveRuleSetOwner() {
      return pos_rule_set_owner;
    }

    public void setPositiveRuleSetOwner(String owner) {
      pos_rule_set_owner = owner;
    }

    public String getNegativeRuleSetOwner() {
      return neg_rule_set_owner;
    }

    public void setNegativeRuleSetOwner(String owner) {
      neg_rule_set_owner = owner;
    }

    public String getNegativeRuleSet()
    {
      return neg_rule_set;
    }

    public void setNegativeRuleSet(String ruleSet) {
      neg_rule_set = ruleSet;
    }

    public String getStartDate()
    {
        return start_date;
    }

    public void setStartDate(String date)
    {
        start_date = date;
    }

    public String getLastErrorTime()
    {
        return last_error_time;
    }

    public void setLastErrorTime(String time)
    {
        last_error_time = time;
    }

    public String getLastErrorMsg()
    {
        return last_error_msg;
    }

    public void setLastErrorMsg(String msg)
    {
        last_error_msg = msg;
    }

    public String getTitle() {
      ResourceBundle rb = ResourceBundle.getBundle(PropagateMsg.class.getName(),locale);
      // Joins the bundle text for VIEW_PROP_DETAILS, a colon and a space, and the propagation
      // name; for a name P1 the result ends in ": P1".
      return rb.getString("VIEW_PROP_DETAILS")+": "+name;
    }

    public String getNumberOfErrors() {
      return no_of_errors;
    }

    public void setNumberOfErrors(String errs) {
      no_of_errors = errs;
    }

    public ObjectsUIDataSource getDataSource() {
       // Built once; the locale and version flag in effect at the first call are the ones the data
       // source keeps.
       if (ds == null) {
         objSrc = new ObjectsDataSource(locale,versionHigherthan9_2);
         ds = new ObjectsUIDataSource(objSrc);
       }
       return ds;
    }

    public String getSearchType() {
      return searchType;
    }

    public void setSearchType(String type) {
      searchType = type;
    }

    /**
     * getSearchOptions
     * Based on whether the Search Type is 'Rule Type' or 'Change Type'
     * return the list of values
     */
    public ListDataObjectList getSearchOptions() {

        ListDataObjectList dataObjList = new ListDataObjectList();
        String[] values = null;
        String[] texts = null;


        ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(),locale);

        // A null search type throws a NullPointerException here because equals is called on it.
        if(searchType.equals("Rule Type"))
        {
          // With the flag true the list has five entries starting with ALL, such as ALL, TABLE,
          // SCHEMA, GLOBAL, SUBSET; with it false only TABLE, SCHEMA and GLOBAL.
          if(versionHigherthan9_2) {
            values = new String[] {"ALL", "TABLE", "SCHEMA", "GLOBAL", "SUBSET"};
            texts = new String[] {rb.getString("ALL"), rb.getString("TABLE"), rb.getString("SCHEMA"), rb.getString("GLOBAL"), rb.getString("SUBSET")};
          } else {
            values = new String[] {"TABLE", "SCHEMA", "GLOBAL"};
            texts = new String[]  {rb.getString("TABLE"), rb.getString("SCHEMA"), rb.getString("GLOBAL")};
          }
        }
        else if(searchType.equals("Change Type"))
        {
          values = new String[] {"DML", "DDL"};
          texts = new String[]  {rb.getString("DML"), rb.getString("DDL")};
        }

        // values stays null for any other search type, so the returned list is empty rather than
        // null.
        if(values != null)
        {
          for(int i = 0; i < values.length; i++)
          {
            // Each entry pairs the untranslated value under valueKey with its bundle text under
            // textKey; for "Change Type" this yields two entries, DML then DDL.
            DictionaryData data = new DictionaryData();
            data.put("valueKey",values[i]);
            data.put("textKey", texts[i]);
            dataObjList.addItem(data);
          }
        }
        return dataObjList;
    }

}//Class
