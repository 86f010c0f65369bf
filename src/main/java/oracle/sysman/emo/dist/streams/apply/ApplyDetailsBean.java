package oracle.sysman.emo.dist.streams.apply;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.streams.StreamsMsg;

import org.apache.log4j.Category;

/**
 * ApplyDetailsBean is a bean used to store information about an apply process selected by user
 * for displaying apply details
 */

public class ApplyDetailsBean implements Cloneable
{
    /**
     * Every string field starts as "", so getters return non-null values until a setter is given
     * null. Through Cloneable, Object.clone copies fields one by one, so a clone shares objSrc and
     * ds with the original.
     */
    private String applyName = "";

    private String queueName = "";

    private String queueSchema = "";

    private String status = "";

    private String applyState = "";

    private String pveRulesetName = "";

    private String pveRulesetOwner = "";

    private String nveRulesetName = "";

    private String nveRulesetOwner = "";

    private String preCommitHandler = "";

    private String ddlHandler = "";

    private String messageHandler = "";

    private String errorNumber = "";

    private String applyCaptured = "";

    private String applyTag = "";

    private String maxApplMsgNo = "";

    private String searchType = "";
    
    private ObjectsDataSource objSrc = null;

    private ObjectsUIDataSource ds = null;

    private Locale locale = null;

    private static final Category s_log =
            Category.getInstance("eml.streams.apply");

    /**
     * This defaults to true, but the constructor always overwrites it. It chooses the version
     * passed to ObjectsDataSource and the rule-type choices in getSearchStrings.
     */
    private boolean versionHigherthan9_2 = true;
    
    private String srcDBName = "";
	private String srcDBTargetName = "";
	private String srcDBTargetType = "";
	
    /**
     * Initializes apply name to the string passed
     * 
     * @param name an apply name
     * @param versionHigherthan9_2 whether the database version is higher than 9.2
     */

    public ApplyDetailsBean(String name, boolean versionHigherthan9_2)
    {
        applyName = name;
        // Only the name and the version flag are set here; every other string keeps its ""
        // default.
        this.versionHigherthan9_2 = versionHigherthan9_2;
    }

    /**
     * Returns apply name
     * 
     * @return apply name
     */

    public java.lang.String getApplyName()
    {
        return applyName;
    }

    /**
     * Sets the apply name as specified
     * 
     * @param value - the new apply name
     */

    public void setApplyName(java.lang.String value)
    {
        applyName = value;
    }

    /**
     * Returns queue name
     * 
     * @return queue name
     */

    public java.lang.String getQueueName()
    {
        return queueName;
    }

    /**
     * Sets the queue name as specified
     * 
     * @param value - the new queue name
     */

    public void setQueueName(java.lang.String value)
    {
        queueName = value;
    }

    /**
     * Returns queue owner
     * 
     * @return queue owner
     */

    public java.lang.String getQueueSchema()
    {
        return queueSchema;
    }

    /**
     * Sets the queue owner to the one specified
     * 
     * @param value - the new queue owner
     */

    public void setQueueSchema(java.lang.String value)
    {
        queueSchema = value;
    }

    /**
     * Returns the status
     * 
     * @return status
     */

    public java.lang.String getStatus()
    {
        return status;
    }

    /**
     * Sets the status to the one specified
     * 
     * @param value - the new status
     */

    public void setStatus(java.lang.String value)
    {
        status = value;
    }

    /**
     * Returns the apply state
     * 
     * @return apply state
     */

    public java.lang.String getApplyState()
    {
        return applyState;
    }

    /**
     * Sets the apply state to the one specified
     * 
     * @param value - the new apply state
     */

    public void setApplyState(java.lang.String value)
    {
        applyState = value;
    }

    /**
     * Returns the Rule Set name
     * 
     * @return Rule Set name
     */

    public java.lang.String getPveRulesetName()
    {
        return pveRulesetName;
    }

    /**
     * Sets the Rule Set name to the one specified
     * 
     * @param value - the new Rule Set name
     */

    public void setPveRulesetName(java.lang.String value)
    {
        pveRulesetName = value;
    }

    /**
     * Returns the Rule Set Owner
     * 
     * @return Rule Set Owner
     */
    
    public java.lang.String getPveRulesetOwner()
    {
        return pveRulesetOwner;
    }

    /**
     * Sets the Rule Set Owner to the one specified
     * 
     * @param value - the new Rule Set Owner
     */

    public void setPveRulesetOwner(java.lang.String value)
    {
        pveRulesetOwner = value;
    }

    /**
     * Returns the negative Rule Set name
     * 
     * @return negative Rule Set name
     */

    public java.lang.String getNveRulesetName()
    {
        return nveRulesetName;
    }

    /**
     * Sets the negative Rule Set name to the one specified
     * 
     * @param value - the new negative Rule Set name
     */

    public void setNveRulesetName(java.lang.String value)
    {
        nveRulesetName = value;
    }

    /**
     * Returns the negative Rule Set Owner
     * 
     * @return negative Rule Set Owner
     */
    
    public java.lang.String getNveRulesetOwner()
    {
        return nveRulesetOwner;
    }

    /**
     * Sets the negative Rule Set Owner to the one specified
     * 
     * @param value - the new negative Rule Set Owner
     */

    public void setNveRulesetOwner(java.lang.String value)
    {
        nveRulesetOwner = value;
    }

    /**
     * Returns the pre-commit handler
     * 
     * @return pre-commit handler
     */

    public java.lang.String getPreCommitHandler()
    {
        return preCommitHandler;
    }

    /**
     * Sets the pre-commit Handler name to the one specified
     * 
     * @param value - the new pre-commit handler
     */

    public void setPreCommitHandler(java.lang.String value)
    {
        preCommitHandler = value;
    }

    /**
     * Returns the DDL handler
     * 
     * @return DDL handler name
     */

    public java.lang.String getDdlHandler()
    {
        return ddlHandler;
    }

    /**
     * Sets the DDL Handler name to the one specified
     * 
     * @param value - the new DDL handler
     */

    public void setDdlHandler(java.lang.String value)
    {
        ddlHandler = value;
    }

    /**
     * Returns the message handler
     * 
     * @return message handler
     */

    public java.lang.String getMessageHandler()
    {
        return messageHandler;
    }

    /**
     * Sets the message Handler name to the one specified
     * 
     * @param value - the new message handler
     */

    public void setMessageHandler(java.lang.String value)
    {
        messageHandler = value;
    }

    /**
     * Returns if the apply captured
     * 
     * @return if the apply captured
     */

    public java.lang.String getApplyCaptured()
    {
        return applyCaptured;
    }

    /**
     * Sets if the apply captured to the one specified
     * 
     * @param value - true or false
     */

    public void setApplyCaptured(java.lang.String value)
    {
        applyCaptured = value;
    }

    /**
     * Returns the error number
     * 
     * @return the error number
     */

    public java.lang.String getErrorNumber()
    {
        return errorNumber;
    }

    /**
     * Sets the error number to the one specified
     * 
     * @param value - the new error number
     */

    public void setErrorNumber(java.lang.String value)
    {
        errorNumber = value;
    }

    /**
     * Returns the apply tag
     * 
     * @return the apply tag
     */

    public java.lang.String getApplyTag()
    {
        return applyTag;
    }

    /**
     * Sets the apply tag to the one specified
     * 
     * @param value - the new apply tag
     */

    public void setApplyTag(java.lang.String value)
    {
        applyTag = value;
    }

    /**
     * Returns the max apply message no
     * 
     * @return the max apply message no
     */

    public java.lang.String getMaxApplMsgNo()
    {
        return maxApplMsgNo;
    }

    /**
     * Sets the max apply message no to the one specified
     * 
     * @param value - the new max apply message no
     */

    public void setMaxApplMsgNo(java.lang.String value)
    {
        maxApplMsgNo = value;
    }

    /**
     * Sets the name of the source database specified
     * 
     * @param value the name of the source DB
     */

    public void setSrcDBName(java.lang.String value)
    {
        srcDBName = value;
    }

    /**
     * Returns the name of the source database
     * 
     * @return name of the source DB
     */

    public java.lang.String getSrcDBName()
    {
        return srcDBName;
    }

    /**
     * Sets the target name of the source database
     * 
     * @param value the target name of the source DB
     */

    public void setSrcDBTargetName(java.lang.String value)
    {
        srcDBTargetName = value;
    }

    /**
     * Returns the target name of the source database
     * 
     * @return target name of the source DB
     */

    public java.lang.String getSrcDBTargetName()
    {
        return srcDBTargetName;
    }

    /**
     * Sets the target type of the source database
     * 
     * @param value the target type of the source DB
     */

    public void setSrcDBTargetType(java.lang.String value)
    {
        srcDBTargetType = value;
    }

    /**
     * Returns the target type of the source database
     * 
     * @return target type of the source DB
     */

    public java.lang.String getSrcDBTargetType()
    {
        return srcDBTargetType;
    }

    /**
     * Sets the locale
     * 
     * @param locale the locale
     */

    public void setLocale(Locale locale)
    {
        // A new locale applies to getSearchStrings on every call. It reaches the objects data
        // source only if set before getDataSource first creates it.
        this.locale = locale;
    }

    /**
     * Returns the locale
     * 
     * @return locale
     */

    public Locale getLocale()
    {
        return locale;
    }
    

    public ObjectsUIDataSource getDataSource()
	{
		if (ds == null)
		{
			// This is created once, on the first call, with the locale and version flag at that
			// moment; later setLocale calls do not reach the existing data source. If setLocale
			// has not been called yet, it is built with a null locale.
			objSrc = new ObjectsDataSource(locale, versionHigherthan9_2);
			ds = new ObjectsUIDataSource(objSrc);
		}
		return ds;
	}

    /**
     * Returns the search type
     * 
     * @return the search type
     */

    public java.lang.String getSearchType()
    {
        return searchType;
    }

    /**
     * Sets the search type to the one specified
     * 
     * @param value - the new search type
     */

    public void setSearchType(java.lang.String value)
    {
        searchType = value;
    }

    /**
     * Returns the valid search strings for the dropdown
     * 
     * @return the data object list
     */

    public ListDataObjectList getSearchStrings()
    {
        ListDataObjectList dataObjList = new ListDataObjectList();

        String[] values = null;
        String[] texts = null;

        // ResourceBundle.getBundle throws NullPointerException for a null locale, so setLocale
        // must be called before this method.
        ResourceBundle rb =
                ResourceBundle.getBundle(StreamsMsg.class.getName(), locale);

        if (s_log.isDebugEnabled())
        {
            s_log.debug("ApplyController.setRequestAttributes() -> searchType RULE_TYPE from bundle: "
                    + rb.getString("RULE_TYPE"));
            s_log.debug("ApplyController.setRequestAttributes() -> searchType CHANGE_TYPE from bundle: "
                    + rb.getString("CHANGE_TYPE"));
        }

        // searchType is matched against fixed English strings, not bundle text, and must not be
        // null. Any other value, including the initial "", yields an empty list.
        if (searchType.equals("Rule Type"))
        {
        	// Versions above 9.2 offer five rule types, adding ALL and SUBSET. Older versions
        	// offer only TABLE, SCHEMA and GLOBAL.
        	if( versionHigherthan9_2 )
        	{
        		values = new String[]
                {"ALL", "TABLE", "SCHEMA", "GLOBAL", "SUBSET"};
        		texts = new String[]
                {rb.getString("ALL"), rb.getString("TABLE"), rb.getString("SCHEMA"), rb.getString("GLOBAL"), rb.getString("SUBSET")};
        	}
        	else
        	{
				values = new String[]
				{"TABLE", "SCHEMA", "GLOBAL"};
				texts = new String[]
				{rb.getString("TABLE"), rb.getString("SCHEMA"), rb.getString("GLOBAL")};
        	}
        }
        else if (searchType.equals("Change Type"))
        {
            values = new String[]
                { "DML", "DDL" };
            texts = new String[]
                { rb.getString("DML"), rb.getString("DDL") };
        }

        // values and texts are parallel arrays and must be kept the same length. values[i] is a
        // fixed key that does not depend on locale, and texts[i] is its localized label.
        if (values != null)
        {
            for (int i = 0; i < values.length; i++)
            {
                DictionaryData data = new DictionaryData();
                data.put("valueKey", values[i]);
                data.put("textKey", texts[i]);

                dataObjList.addItem(data);

            }
        }

        return dataObjList;
    }

}
