/*
 * Wraps a Trigger for Turbo Reorg. The base class gets its Trigger from getNewEmoObj, and each
 * accessor casts that object back through getTriggerImpl. Setting the table a trigger is on writes
 * the trigger's on-object.
 */
package oracle.sysman.emo.trb.adap;

import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.srctype.trigger.Trigger;

/**
 *
 *  TRTriggerAdapter is the Turbo Reorg wrapper for a Trigger object.
 *
 *
 */
public class TRTriggerAdapter extends TRSourceObjectAdapter
{
    @Override
    protected DBObject getNewEmoObj() { return new Trigger(); }

    private Trigger getTriggerImpl() { return (Trigger) getEmoObj(); }

    public void setOnTable( String onTable )
        throws TRDBObjectException
    {
        // The table name is stored as the trigger's on-object, and getOnTable reads the same value
        // back.
        getTriggerImpl().setOnObject( onTable );
    }

    public String getOnSchema()
        throws TRDBObjectException
    {
        return getTriggerImpl().getOnSchema();
    }

    public String getOnTable()
        throws TRDBObjectException
    {
        return getTriggerImpl().getOnObject();
    }

    public boolean getEnabled()
        throws TRDBObjectException
    {
        // Reports the wrapped trigger's enable flag.
        return getTriggerImpl().isEnable();
    }
}
