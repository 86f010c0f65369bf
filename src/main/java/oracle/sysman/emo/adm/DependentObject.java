package oracle.sysman.emo.adm;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.BaseAttributes;

/**
 * Represents a dependent object where the relationship to the parent object is
 * lifecycle dependent meaning that when the parent is deleted, the dependent
 * object must also be deleted.
 * 
 */
public abstract class DependentObject extends BaseAdminObject implements Validation {


    /**
     * Creates a new instance of <code>DependentObject</code>.
     * 
     * @param dbObject
     *                Database object that is our parent.
     */
    public DependentObject(DBObject dbObject) {
        // Keeps a reference to the parent object whose lifecycle this object follows.
        m_mainDBObject = dbObject;
    }

    /**
     * Gets the current attributes of this object.
     * 
     * @return Attributes containing the current state of this object.
     */
    abstract public BaseAttributes getCurrentAttributes();


    /**
     * Gets the original attributes of this object.
     * 
     * @return Attributes containing the original state of this object.
     */
    abstract public BaseAttributes getOriginalAttributes();

    /**
     * Each subclass must minimally supply a SQL generator otherwise
     * create/update code will not work properly.
     * 
     * @return SQL generator handling the creation and updating for this object.
     */
    abstract public EMObjectSQLGenerator getSQLGenerator();

    /**
     * Gets the create SQL to be processed for the current object.
     * 
     * @return DDL SQL statement that needs to be executed to create
     *         the object.
     */
    public String getCreateSQL() {
        // Delegates to the subclass's generator, so getSQLGenerator must not return null for any
        // of the create or edit calls.
        return getSQLGenerator().getCreateSQL(this);
    }

    /**
     * Gets a <code>Vector</code> of the create SQL to be processed for the
     * current object.
     * 
     * @return <code>Vector</code> of DDL SQL statements that need to be
     *         executed to create the object.
     */
    public Vector getCreateSQLs() {
        // Same generator as getCreateSQL, for objects whose creation takes several statements in
        // order.
        return getSQLGenerator().getCreateSQLs(this);
    }
    
    /**
     * 	Gets the edit SQL to be processed for the current object.
     * 
     * @return DDL SQL statement that needs to be executed to edit
     *         the object.
     */
    public String getEditSQL() {
        return getSQLGenerator().getEditSQL(this);
    }

    /**
     * Gets a <code>Vector</code> of the edit SQL to be processed for the
     * current object.
     * 
     * @return <code>Vector</code> of DDL SQL statements that need to be
     *         executed to edit the object.
     */
    public Vector getEditSQLs() {
        // Same generator as getEditSQL, for edits that take several statements in order.
        return getSQLGenerator().getEditSQLs(this);
    }    
    
    /**
     * Sets the current and original Attributes for this object.
     * @param curr current Attributes
     * @param orig original Attributes
     */
    protected void setCurrentAndOriginal(BaseAttributes curr, BaseAttributes orig)
    {
        // Both are stored through the base class setters. The current attributes are set first,
        // then the original ones.
        setCurrentBaseAttributes(curr);
        setOriginalBaseAttributes(orig);
    }
    
    /*
     * implements Validation; the default does no validation
     */
    public void validate(Hashtable errors) {
    }

    // current settings that the user may have changed
    private BaseAttributes m_current  = null;

    // the original settings
    private BaseAttributes m_original = null;

    // handle to the main DB object for which this is a dependent object
    private DBObject       m_mainDBObject = null;    
}
