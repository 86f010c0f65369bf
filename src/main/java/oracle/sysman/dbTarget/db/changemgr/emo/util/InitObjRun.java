package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Category;

/**
 * Reads the next row of one side of a comparison into its CMDBObjID on a thread of its own
 * (CMProcessor.initObjIDThread).
 */
class InitObjRun implements Runnable
{
    private final CMProcessor m_proc;
    private final int m_side;
    private final ResultSet m_seq;
    private final CMDBObjID m_cmo;
    private final Object m_context;

    InitObjRun(CMProcessor proc, int side, ResultSet seq, CMDBObjID cmo, Object context)
    {
        m_proc = proc;
        m_side = side;
        m_seq = seq;
        m_cmo = cmo;
        m_context = context;
    }

    public void run()
    {
        try
        {
            m_proc.initObjID(m_side, m_seq, m_cmo, m_context);
        }
        catch (SQLException e)
        {
            // The side ends here: an object that is not read stays invalid.
            m_cmo.setValid(false);
            s_log.error("initObjID side " + m_side + ": " + e.getMessage());
        }
    }

    private static final Category s_log = Category.getInstance(InitObjRun.class);
}
