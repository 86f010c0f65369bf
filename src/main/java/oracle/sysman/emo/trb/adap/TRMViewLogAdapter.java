package oracle.sysman.emo.trb.adap;

import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.mvlog.MViewLog;

/**
 * This class is an adapter for materialized view logs.
 */

public class TRMViewLogAdapter extends TRDBObjAdapter
{
    /**
     * Each call returns a new MViewLog object for the adapter to wrap.
     */
    @Override
    protected DBObject getNewEmoObj()
    {
        return new MViewLog();
    }

}
