package oracle.sysman.emo.trb.adap;

/**
 * Base of the Turbo Reorg wrappers of source objects (PL/SQL units and triggers, see
 * TRTriggerAdapter): the database object adapter, whose subclass creates the wrapped object.
 */
public abstract class TRSourceObjectAdapter extends TRDBObjAdapter
{
}
