package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.Connection;

import oracle.sql.CLOB;

/**
 * One batch of object definitions (a CLOB of full XML fetched from a metadata handle) handed by
 * CMProcessor.fetchAndParseDefs to its ParserWorkerThread. A Work made with no arguments is the
 * end-of-input marker.
 */
class Work
{
    final Connection m_conn;
    final int m_seq;
    final CLOB m_clob;
    final CMProcessor m_proc;
    final int m_length;
    final boolean m_isSchemaType;
    final String m_typeName;
    final int m_flag;
    private final boolean m_end;

    Work(Connection conn, int seq, CLOB clob, CMProcessor proc, int length,
         boolean isSchemaType, String typeName, int flag)
    {
        m_conn = conn;
        m_seq = seq;
        m_clob = clob;
        m_proc = proc;
        m_length = length;
        m_isSchemaType = isSchemaType;
        m_typeName = typeName;
        m_flag = flag;
        m_end = false;
    }

    /** The end-of-input marker. */
    Work()
    {
        m_conn = null;
        m_seq = -1;
        m_clob = null;
        m_proc = null;
        m_length = 0;
        m_isSchemaType = false;
        m_typeName = null;
        m_flag = 0;
        m_end = true;
    }

    boolean isEnd()
    {
        return m_end;
    }
}
