/*
 * Wraps one table constraint's attribute object so that Turbo Reorg code reads and updates it
 * through a smaller interface. Every accessor passes straight through to the wrapped object. Each
 * setter changes that same object, because the constructor stores the reference it is given. The
 * only added logic is the inversion between the no-validate view and the wrapped object's validate
 * flag.
 */
package oracle.sysman.emo.trb.adap;

import java.util.Vector;

import oracle.sysman.emo.adm.schema.table.OneTableConstraintAttributes;

/**
 *
 *  TRTableConstraintAdapter is the Turbo Reorg wrapper for a OneTableConstraintAttributes object.
 *
 *
 */
public class TRTableConstraintAdapter
{
    /**
     *  Constructor initializes class variables
     */
    public TRTableConstraintAdapter(
        OneTableConstraintAttributes cons)
    {
        // Later calls read and change this exact object, so changes made through the adapter are
        // visible to whoever else holds it.
        m_tabConstraint = cons;
    }

    /**
     *  Returns constraint type
     */
    public String getType()
    {
        return m_tabConstraint.getConstraintType();
    }

    /**
     *  Returns constraint name
     */
    public String getName()
    {
        return m_tabConstraint.getConstraintName();
    }

    public void setName( String name )
    {
        m_tabConstraint.setConstraintName( name );
    }

    public void setGeneratedName( boolean generatedName )
    {
        m_tabConstraint.setGeneratedName( generatedName );
    }

    /**
     *  Returns the constraint ordinal.
     */
    public short getOrdinal()
    {
        return m_tabConstraint.getConstraintOrdinal();
    }

    public void setOrdinal( short ordinal )
    {
        m_tabConstraint.setConstraintOrdinal( ordinal );
    }

    public boolean getIsNew()
    {
        return m_tabConstraint.getNew();
    }

    public void setIsNew( boolean isNew)
    {
        m_tabConstraint.setNew( isNew );
    }

    public boolean getDisable()  { return m_tabConstraint.getDisable(); }

    public void setDisable( boolean disable)  { m_tabConstraint.setDisable( disable ); }

    /**
     * The result is inverted: a constraint whose validate flag is false reports no-validate as
     * true.
     */
    public boolean getNovalidate() { return ! m_tabConstraint.getValidate(); }

    /**
     * The input is inverted before it is stored, so setNovalidate(true) records validate as false.
     */
    public void setNovalidate( boolean novalidate) { m_tabConstraint.setValidate( ! novalidate ); }

    public boolean getDeferrable() { return m_tabConstraint.getDeferrable(); }

    public boolean getDeferred() { return m_tabConstraint.getDeferred(); }

    public short getDeleteRule()
    {
        return m_tabConstraint.getDeleteRule();
    }

    /**
     *  Returns the constraint columns.
     */
    public Vector getConsColumnsVector()
    {
        return m_tabConstraint.getColumnNames();
    }

    /**
     *  Returns the schema of the parent table.
     */
    public String getParentTableSchema()
    {
        return m_tabConstraint.getRefdSchema();
    }

    public void setParentTableName( String newName )
    {
        m_tabConstraint.setRefdTableName( newName );
    }

    public String getParentTableName()
    {
        return m_tabConstraint.getRefdTableName();
    }

    /**
     *  Returns the parent table columns.
     */
    public Vector getParentColumnsVector()
    {
        return m_tabConstraint.getRefTabColNames();
    }

    /**
     *  Returns the check condition.
     */
    public String getCheckCondition()
    {
        return m_tabConstraint.getCheckCondition();
    }

    /**
     *  Returns the Rely option.
     */
    public boolean getRely()
    {
        // Passes through the wrapped object's enforce-constraint flag, without inverting it.
        return m_tabConstraint.getEnforceConstraint();
    }

    public boolean getIsGeneratedName()    { return m_tabConstraint.getGeneratedName(); }
    public boolean getIsColumnLevelConstraint()    { return m_tabConstraint.getColumnLevelConstraint(); }

    /**
     * Stays null if the constructor is given null, and then every accessor throws a
     * NullPointerException.
     */
    private OneTableConstraintAttributes m_tabConstraint = null;
}
