package oracle.sysman.emo.trb.eng;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRScript;

/** Holds the foreign key constraints owned by one table and generates the scripts
 *  that drop and re-add them.
 *
 * @see TREngFgnConstraint
 * @see TREngTableWorkItem
 */
public class TREngFgnConsNode {

    private TREngTableWorkItem m_consOwner;   // table that owns the constraints - null if only its
                                              //   schema and name are known
    private Vector  m_parentTWIs;     // referenced parent table(s)
    private String  m_parentSchema;   // schema of table that owns the constraints (consOwner could be null)
    private String  m_parentName;     // name of table that owns the constraints (consOwner could be null)

    private Vector  m_FKs;       // foreign keys on this table

    private boolean m_doneLeft;  // have the "left side" scripts been generated?

    private boolean m_doneRight; // have the "right side" scripts been generated?


    //**************************
    //
    // constructors
    //
    //**************************

    /**
     * Constructor for a node whose owning table has a work item.
     * @param consOwner
     *             the table that owns the constraints.
     */
    public TREngFgnConsNode(TREngTableWorkItem consOwner) {
        // consOwner must not be null. Its schema and name are copied here and do not follow later
        // changes to the work item.
        m_doneLeft = m_doneRight = false;

        m_consOwner    = consOwner;
        m_parentSchema = consOwner.getSchema();
        m_parentName   = consOwner.getName();
    }

    /**
     * Constructor for a node where only the schema and name of the owning table are known.
     * @param parentSchema
     *             the schema of table that owns the constraints.
     * @param parentName
     *             the name of table that owns the constraints.
     */
    public TREngFgnConsNode(String parentSchema, String parentName) {
        m_doneLeft = m_doneRight = false;

        m_consOwner    = null;
        m_parentSchema = parentSchema;
        m_parentName   = parentName;
    }

    //****************************
    //
    // Accessor methods
    //
    //****************************
    /**
     * Returns list of TREngFgnConstraint objects for this node.
     */
    Vector getFgnConstraints() { return m_FKs; }

    /**
     * Returns the schema of the owner of this node.
     */
    String getConsOwnerSchema() { return m_parentSchema; }

    /**
     * Returns the name of the owner of this node.
     */
    String getConsOwnerName() { return m_parentName; }

    /**
     * Returns the TREngTableWorkItem that owns this node.
     */
    TREngTableWorkItem getConsOwnerWorkItem() {
        return m_consOwner;
    }

    //**********************
    //
    // Other Public methods
    //
    //**********************

    /**
     * Returns the quoted '"schema"."objname"' for the owner's schema & name
     */
    protected String getConsOwnerQuotedObjName () {
        // Names go between double quotes as stored, e.g. S and T give "S"."T".
        return "\"" + m_parentSchema + "\".\"" + m_parentName + "\"";
    }


    /**
     * Add parent (referenced) table to this list and register this node
     * as a child of that table.
     */
    void addParentTable(TREngTableWorkItem parent) {
        if (m_parentTWIs == null) {
            m_parentTWIs = new Vector();
        }

        // There is no duplicate check: adding the same parent twice stores it twice and registers
        // this node with it twice.
        m_parentTWIs.addElement(parent);

        parent.addChildFgnConsNode(this);
    }

    /**
     * Adds a foreign key constraint to this node.
     * @param twi
     *   the work item that represents parent (referenced) table.
     * @param consName
     *   the name of the foreign key constraint.
     * @return the created foreign key constraint that was added.
     */
    TREngFgnConstraint addConstraint(TREngTableWorkItem twi, String consName) {
        if (m_FKs == null) {
            m_FKs = new Vector();
        }

        // Each call creates a new constraint, even if one with this name is already on the node.
        TREngFgnConstraint newFK = new TREngFgnConstraint(this, twi, consName);
        m_FKs.addElement(newFK);

        return newFK;
    }


    /**
     * Generates the constraint associated with the parent work item for FKs associated with
     * this node.
     * @param script  the script to contain the generated text.
     * @param theParentTWI
     *          the parent (referenced) work item.
     * @param isLeft indicates whether we are generating the left or right side of the table constraint exchange
     *          depending on whether we are going to put the source in:
     *           (1) the temp table (isLeft==false. i.e. right) or
     *           (2) the orig table (isLeft==true. i.e. left)
     * @exception TRDBAccessException
     *  thrown if a database exception occurs during processing.
     * @exception TRDBObjectException
     *  thrown if a database object was concurrently modified.
     */
    void processConstraintsForTable(TRScript script, TREngTableWorkItem theParentTWI, boolean isLeft)
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException {

        // Right side is skipped while the owning table is missing or not yet ready
        if ((m_consOwner == null) || (isLeft) || ((m_consOwner.getExists())  &&
            ((!m_consOwner.getDoOnlineReorg()) || (m_consOwner.genRightDone()) ||
             (m_consOwner.getTurboReorg().getRegisterDepObjectsOK()))  )) {

            // Every left-side call reaches here, and so does any node without an owner work item.
            // For the right side, the owner must exist and either not be reorganized online, have
            // its right side generated, or have its dependent objects registered; otherwise the
            // call returns without doing anything. Any node reaching here must have had
            // addConstraint called at least once.
            CMUtilAssertionException.assertException(m_FKs != null, "Expected to find foreign key constraints!");

            Enumeration fkEnum = m_FKs.elements();
            while (fkEnum.hasMoreElements()) {
                TREngFgnConstraint fc = (TREngFgnConstraint) fkEnum.nextElement();

                // Only constraints that reference the given parent table
                if ((fc.getParentWI().equals(theParentTWI))) {
                    // Matching uses equals on the parent work item, so a node with keys to several
                    // parents emits only those for theParentTWI. genScript skips constraints
                    // already done for this side.
                    fc.genScript(script, isLeft);
                }
            }
        }
    }


    /**
     * Generate  foreign key constraints associated with the table.
     * @param script  the script to contain the generated text.
     * @param isLeft  indicates whether we are generating the left or right side of the table constraint exchange
     *          depending on whether we are going to put the source in:
     *           (1) the temp table (isLeft==false. i.e. right) or
     *           (2) the orig table (isLeft==true. i.e. left)
     * @param consVec
     *  table constraints data for the table.
     * @exception TRDBAccessException
     *  thrown if a database exception occurs during processing.
     * @exception TRDBObjectException
     *  thrown if a database object was concurrently modified.
     */
    void processAllConstraints(TRScript script, boolean isLeft, Vector consVec)
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException {

        // Nothing to do if this side is already done
        if (( isLeft && m_doneLeft) || (!isLeft && m_doneRight)) return;

        // Create the constraints if necessary
        boolean didAll = true;
        // With no keys, didAll stays true, so either side is simply marked done.
        if (m_FKs != null) {
            Enumeration fkEnum = m_FKs.elements();
            while (fkEnum.hasMoreElements()) {
                TREngFgnConstraint fc = (TREngFgnConstraint) fkEnum.nextElement();

                if (!fc.genScript(script, isLeft, consVec)) {
                    didAll = false;
                }
            }
        }

        // The left side is marked done even if some constraint returned false. The right side
        // stays open until every key was added, so a later call retries those whose parent was not
        // ready; keys already added return early and are not emitted twice.
        if (isLeft) m_doneLeft = true;
        else {
            if (didAll) m_doneRight = true;
        }
    }


    /**
     * Returns whether the specified constraint can be processed for the given side;
     * true if the constraint is not found in this node.
     * @param   consName
     *      name of the constraint.
     * @param  leftSide
     *      whether left-side (true) or right-side (false) processing is meant.
     */
    boolean canProcessConstraint(String consName, boolean leftSide) {

        // Defaults to true when the name is not among this node's keys. Names are compared
        // exactly, and the first match decides.
        boolean canProcess = true;
        if (m_FKs != null) {
            Enumeration fkEnum = m_FKs.elements();
            while (fkEnum.hasMoreElements()) {
                TREngFgnConstraint fc = (TREngFgnConstraint) fkEnum.nextElement();

                if (fc.getConstraintName().equals(consName)) {
                    canProcess = fc.canProcess(leftSide);
                    break;
                }
            }
        }
        return canProcess;
    }

}
