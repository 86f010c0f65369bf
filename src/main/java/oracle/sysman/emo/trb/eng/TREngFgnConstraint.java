package oracle.sysman.emo.trb.eng;

import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRScript;
import oracle.sysman.emo.trb.adap.TRTableConstraintAdapter;

/** Contains foreign key constraint information
 *
 * @see TREngTableWorkItem
 */

public class TREngFgnConstraint {

    public static final short DELETE_RULE_NO_ACTION = 0;
    public static final short DELETE_RULE_CASCADE   = 1;
    public static final short DELETE_RULE_SET_NULL  = 2;

    // Component data items
    private String        m_constraintName;
    private boolean       m_disable;
    private boolean       m_novalidate;
    private boolean       m_deferrable;
    private boolean       m_deferred;
    private short         m_deleteRule;
    private boolean       m_rely;
    private boolean       m_generated;   // whether the constraint name is system-generated

    private String        m_parentConstraintName; // Constraint that this REFers to if we don't
                                                  // have a column list
    private Vector        m_consColumns; // this table's columns that participate in constraint.  Names
                                         // appear in the order specified in the FK definition

    private TREngTableWorkItem m_parentTWI;           // the directly-referenced parent table in the relationship
    private TREngFgnConsNode m_consNode;      // the TREngFgnConsNode that owns this constraint

    // Indicates whether the constraint scripts have already been generated for each side
    private boolean       m_genLeft;     // whether we have generated the left-side scripts
    private boolean       m_genRight;    // whether we have generated the right-side scripts

    private String        m_addConsText; // the actual text of the ADD constraint stmt
    private String        m_dropConsText; // The actual text of the DROP constraint stmt

    private String        m_interimConsName;
    /**
     * When true, genScript uses m_interimConsName in place of m_constraintName for both the DROP
     * and the named ADD.
     */
    private boolean       m_wasRenamed;

    /**
     * Ignore this foreign key constraint if set to true
     */
    protected boolean     m_isInformal;


    //**************************
    //
    // constructors
    //
    //**************************

    /**
     * Creates a TREngFgnConstraint instance.
     * @param   consNode
     *                    the TREngFgnConsNode that owns this constraint.
     * @param   theTWI
     *                    the parent (referenced) table that this constraint references.
     * @param   consName
     *                    the name of the constraint.
     */
    public TREngFgnConstraint(TREngFgnConsNode consNode, TREngTableWorkItem theTWI, String consName) {

        m_genLeft             = false;
        m_genRight            = false;
        m_addConsText         = null;
        m_dropConsText        = null;
        // Read through getInterimConstraintName, which asserts while this is still null.
        m_interimConsName     = null;  // Left unset unless renamed
        m_wasRenamed          = false;

        m_consNode            = consNode;
        m_parentTWI           = theTWI;
        m_constraintName      = consName;

    }

    //****************************
    //
    // Accessor methods
    //
    //****************************

    /**
     * Returns the work item of the referenced parent table of this constraint.
     */
    TREngTableWorkItem getParentWI() { return m_parentTWI; }

    /**
     * Sets the parent constraint name that this constraint is dependent on.
     * Ie this constraint REFERENCES the parent constraint instead of specific columns
     */
    void setParentConstraintName(String name) { m_parentConstraintName = name; }


    /**
     * Returns the name of this constraint.
     */
    String getConstraintName() { return m_constraintName; }

    /**
     * Returns the interim constraint name for the constraint.
     * @exception CMUtilAssertionException  thrown if the interim name has not
     *                                 been generated yet.
     */
    String getInterimConstraintName() throws CMUtilAssertionException {
        CMUtilAssertionException.assertException(m_interimConsName != null,
                                                 "Tried to get interim constraint name before it was generated");
        return m_interimConsName;
    }

    /**
     * Sets the name of the interim constraint.
     */
    void setInterimConstraintName(String newName) {
        m_interimConsName = newName;
    }

    /**
     * Sets the flag whether the constraint was renamed to its interim name.
     */
    void setWasRenamed(boolean wr) {
        m_wasRenamed = wr;
    }


    /**
     * Sets the DISABLE option for the constraint.
     */
    void setDisable(boolean disable) {
        m_disable = disable;
    }

    /**
     * Returns whether this constraint exists in a disabled state.
     */
    boolean getDisable() { return m_disable; }

    /**
     * Sets the NOVALIDATE option for the constraint.
     */
    void setNovalidate(boolean novalidate) {
        m_novalidate = novalidate;
    }

    /**
     * Sets the DEFERRABLE option for the constraint.
     */
    void setDeferrable(boolean deferrable) {
        m_deferrable = deferrable;
    }

    /**
     * Sets the INITIALLY DEFERRED option for the constraint.
     */
    void setDeferred(boolean deferred) {
        m_deferred = deferred;
    }

    /**
     * Sets what to do on a DELETE rule for the constraint.
     */
    void setDeleteRule(short dr) {
        m_deleteRule = dr;
    }

    /**
     * Sets whether this is a relied on constraint.
     */
    void setRely(boolean rely) {
        m_rely = rely;
    }

    /**
     * Sets whether this constraint name was system-generated
     */
    void setGenerated(boolean gen) { m_generated = gen; }




    //**********************
    //
    // Other Public methods
    //
    //**********************

    /**
     * Adds the specified column name to the list of columns that are in the constraint.
     */
    void addColumn(String colName) {
        if (m_consColumns == null) {
            m_consColumns = new Vector();
        }
        m_consColumns.addElement(colName);
    }


    /**
     * Generate the script step that drops (left side) or adds (right side) this foreign key
     * constraint on the owning table.
     * @param  isLeft
     *              indicates whether we are generating the left or right side of the table constraint exchange.
     *              Depending on whether we are going to put the source in:
     *                (1) the temp table (isLeft==false. i.e. right) or
     *                (2) the orig table (isLeft==true. i.e. left)
     * @exception TRDBAccessException
     *                 thrown if a database error occurs during execution.
     * @exception TRDBObjectException
     *                 thrown if a database object was concurrently modified.
     */
    boolean genScript(TRScript script, boolean isLeft)
        throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException {

        return genScript(script, isLeft, null);
    }

    /**
     * Generate the script step that drops (left side) or adds (right side) this foreign key
     * constraint on the owning table.
     * @param  isLeft
     *              indicates whether we are generating the left or right side of the table constraint exchange.
     *              Depending on whether we are going to put the source in:
     *                (1) the temp table (isLeft==false. i.e. right) or
     *                (2) the orig table (isLeft==true. i.e. left)
     * @param   consVec  the vector of table constraints used to look up the referenced columns; if null,
     *                   the columns are taken from the parent constraint.
     * @return false if the right side could not be processed yet, true otherwise.
     * @exception TRDBAccessException
     *                 thrown if a database error occurs during execution.
     * @exception TRDBObjectException
     *                 thrown if a database object was concurrently modified.
     */
    boolean genScript(TRScript script, boolean isLeft, Vector consVec)
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException {

        // An already processed side returns true without writing a step. The left side is marked
        // before any text is built, so it counts as done from here on even if this call ends early
        // by an exception. The right side is marked only after its step is written.
        if (this.isProcessed(isLeft)) {
                   return true;
        }
        else if (isLeft) {
            m_genLeft = true;
        }
        // Informal keys mark both sides done and get a single-space text for each statement, but
        // no step is written to the script.
        if (isInformal()) {
            // mark informal foreign keys as processed
            m_addConsText    = new String(" ");
            m_dropConsText   = new String(" ");
            m_genLeft = m_genRight = true;
            return true;
        }

        // Generate the DROP FK text
        String owningTable = m_consNode.getConsOwnerQuotedObjName();
        StringBuffer dropText = new StringBuffer(200);

        dropText.append("ALTER TABLE ");
        dropText.append(owningTable);
        dropText.append(" DROP CONSTRAINT ");
        dropText.append("\"");
        // After a rename, the constraint is dropped under its interim name.
        dropText.append(m_wasRenamed ? m_interimConsName : m_constraintName);
        dropText.append("\"");
        m_dropConsText = dropText.toString();

        // Create the ADD fk text
        StringBuffer addText = new StringBuffer(500);
        addText.append("ALTER TABLE ");
        addText.append(owningTable);



        // A system-generated constraint is left unnamed when masking in place.
        //
        if (m_generated && m_parentTWI.getTurboReorg().isMaskInPlace()) {
            addText.append(" ADD (FOREIGN KEY (");
        }
        else {
            addText.append(" ADD (CONSTRAINT \"");
            addText.append(m_wasRenamed ? m_interimConsName : m_constraintName);
            addText.append("\" FOREIGN KEY (");
        }


        // Tag on the fk column names
        addText.append(getQuotedColList());

        // Tag on the parent table and columns
        addText.append(") REFERENCES ");
        addText.append(m_parentTWI.getQuotedObjName());
        addText.append(" (");
        addText.append(getQuotedRefdColList(consVec));
        addText.append(") ");

        // Add on any options
        addText.append(getOptionsString());
        // With no options set, the statement ends in ") )", e.g. ALTER TABLE "S"."C" ADD
        // (CONSTRAINT "FK1" FOREIGN KEY ("A") REFERENCES ... ("ID") ).
        addText.append(")");

        m_addConsText = addText.toString();
        // Both texts are rebuilt on every call. When the parent is not ready, the right side
        // returns false without writing and stays unmarked, so a later call can retry it.
        if (!isLeft && !canProcess(false)) {
            return false;
        }

        // If this is the left side, drop the constraint.  Else add it.
        //
        String theSql = isLeft ? m_dropConsText : m_addConsText;
        script.putStep(theSql);

        // Make sure we know this is done
        if (!isLeft) m_genRight = true;

        return true;
    }

    /**
     * Return the constraint statement to create the base constraint using the
     * synthesized constraint name.
     *
     * @param tempTableName The name of the temp table to associate constraint
     *        with
     * @param useTempConsName Use the syntesize temp constraint name if true
     * @return The alter table statement to create the constraint.
     * @exception CMUtilAssertionException
     *                 thrown if a program logic exception occurs.
     * @exception TRDBObjectException
     *                 thrown if the table has not been parsed.
     */
    String getAddConstraintStmt(String tempTableName, boolean useTempConsName)
        throws CMUtilAssertionException, TRDBObjectException {

        // Side effect: with useTempConsName the interim name is stored, after which
        // getInterimConstraintName no longer asserts.
        String fkName = (useTempConsName) ?
                        (m_interimConsName = m_parentTWI.getReferencingInterimConstraintName(m_constraintName)) :
                        m_constraintName;

        return getAddConstraintStmt(tempTableName, fkName);

    }

    /**
     * Return the constraint statement to create the constraint with the
     * given name.
     *
     * @param tempTableName The name of the temp table to associate constraint
     *        with
     * @param fkName the constraint name to use
     * @return The alter table statement to create the constraint.
     * @exception CMUtilAssertionException
     *                 thrown if a program logic exception occurs.
     * @exception TRDBObjectException
     *                 thrown if the table has not been parsed.
     */
    String getAddConstraintStmt(String tempTableName, String fkName) throws CMUtilAssertionException, TRDBObjectException {
        // Unlike genScript, this always names the constraint, points REFERENCES at tempTableName
        // in the parent's schema, and takes the referenced columns from the parent constraint.
        StringBuffer stmt = new StringBuffer(500);

        stmt.append("ALTER TABLE ");
        stmt.append(m_consNode.getConsOwnerQuotedObjName());
        stmt.append( " ADD (CONSTRAINT \"");
        stmt.append(fkName);
        stmt.append("\" FOREIGN KEY (");
        stmt.append(getQuotedColList());
        stmt.append(") REFERENCES ");
        stmt.append("\"");
        stmt.append(m_parentTWI.getSchema());
        stmt.append("\".");
        stmt.append("\"");
        stmt.append(tempTableName);
        stmt.append("\"");
        stmt.append(" (");
        stmt.append(getQuotedRefdColList(null));
        stmt.append(") ");
        // Add on any options
        stmt.append(getOptionsString());
        stmt.append(")");

        return stmt.toString();
    }


    /**
     * Get the comma-separated list of quoted column names in the referenced
     * (i.e., parent) table for the constraint, in the correct order for the constraint.
     * @param   consVec vector of TRTableConstraintAdapters for all the table's constraints, or null
     *                  to look the columns up from the parent constraint.
     */
    private String getQuotedRefdColList(Vector consVec) throws TRDBObjectException, CMUtilAssertionException {

        String colList = null;
        // With consVec, the referenced columns come from the adapter whose name equals this
        // constraint's name exactly, and null is returned if none matches. Without it, they come
        // from the parent constraint named by setParentConstraintName.
        if (consVec != null) {
            // Find this constraint among the given ones
            //
            for (int i=0; i<consVec.size(); i++) {
                TRTableConstraintAdapter tca = (TRTableConstraintAdapter) consVec.elementAt(i);
                if (tca.getName().equals(m_constraintName)) {
                    colList = TREngTableWorkItem.getQuotedColList (tca.getParentColumnsVector());

                    break;  // Get out of for
                }
            }
        } else {
            // Lookup the quoted list of columns in the parent constraint
            colList = m_parentTWI.getQuotedColListForConstraint(m_parentConstraintName);
        }
        return colList;

    }


    /**
     * Indicates whether this TREngFgnConstraint object can be processed at the
     * specified time (right vs. left)
     * @param  leftSide
     *               indicates right-side (leftSide=false) or left-side (leftSide=true)
     *               processing.
     */
    boolean canProcess(boolean leftSide) {
        // Left side: true unless already generated. Right side: false once generated; otherwise
        // the parent table must exist and either not be reorganized online, have its right side
        // done, or have its dependent objects registered. A null parent imposes no condition.
        if (isProcessed(leftSide)) {
            return false;
        } else if (!leftSide && m_parentTWI != null) {
            // The right side needs the parent table to exist and be ready
            boolean canProcess = (m_parentTWI.getExists()) &&
                        ((!m_parentTWI.getDoOnlineReorg()) || (m_parentTWI.genRightDone()) ||
                         (m_parentTWI.getTurboReorg().getRegisterDepObjectsOK()))  ;

            return canProcess;
        } else {
            return true;
        }
    }

    /**
     * Indicates whether this TREngFgnConstraint object has been processed
     * at the specified phase (right versus left side).
     */
    private boolean isProcessed(boolean leftSide) {
        if (leftSide && m_genLeft) {
            return true;
        } else if (!leftSide && m_genRight) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks the left side as being processed even though it might not
     * actually have been processed.
     */
    void setLeftProcessed() {
        // After this, genScript for the left side returns true without writing the DROP step.
        m_genLeft = true;
    }


    /**
     * Get the comma-separated column list of the foreign key columns of this constraint,
     * in the correct order for the constraint.
     */
    private String getQuotedColList() {
        // At least one column must have been added, since m_consColumns stays null until addColumn
        // runs. The order follows the addColumn calls, e.g. A then B gives "A", "B".
        StringBuffer colList = new StringBuffer(500);

        boolean first = true;
        colList.append("");
        for (int i=0; i<m_consColumns.size(); i++) {
            if (!first) {
                colList.append(", ");
            }
            first = false;

            colList.append("\"");
            colList.append((String)m_consColumns.elementAt(i));
            colList.append("\"");
        }
        return colList.toString();
    }

    /**
     * Get the constraint options string for this constraint.
     */
    private String getOptionsString() {
        // Each clause starts with a space and they always come in this order, e.g. cascade,
        // deferrable and rely give " ON DELETE CASCADE DEFERRABLE RELY". With nothing set, the
        // result is empty.
        StringBuffer options = new StringBuffer(100);

        // Deletion rule
        //
        if (m_deleteRule == DELETE_RULE_CASCADE) {
            options.append(" ON DELETE CASCADE");
        } else if (m_deleteRule == DELETE_RULE_SET_NULL) {
            options.append(" ON DELETE SET NULL");
        }

        // Serialization
        if (m_deferrable) {
            options.append(" DEFERRABLE");
        }
        if (m_deferred) {
            options.append(" INITIALLY DEFERRED");
        }

        // Miscellaneous
        //
        if (m_disable) {
            options.append(" DISABLE");
        }
        if (m_rely) {
            options.append(" RELY");
        }
        if (m_novalidate) {
            options.append(" NOVALIDATE");
        }

        return options.toString();
    }

    /**
     * Indicates whether informal foreign key constraint was identified
     */
    public void setIsInformal(boolean isInformal) {
        m_isInformal = isInformal;
    }

    /**
     * Checks if the foreign key  constraint is informal
     */
    public boolean isInformal() {
        return m_isInformal;
    }

}
