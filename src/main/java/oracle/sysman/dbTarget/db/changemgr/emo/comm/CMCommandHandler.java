package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.io.IOException;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.zip.InflaterInputStream;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.w3c.dom.Document;

/**
 * The change manager's commands on its repository: the definitions, comparisons and
 * synchronizations it keeps (mgmt_cm_* tables, mgmt_cm package), their versions and the
 * privileges a console user has on them.
 */
public class CMCommandHandler
{
    private static final CMCommandHandler s_instance = new CMCommandHandler();

    private CMCommandHandler()
    {
    }

    public static CMCommandHandler instance()
    {
        return s_instance;
    }

    /**
     * The definition (full XML) of one object of a baseline version, or null if the version holds
     * no such object. A schema of null or "null" reads a non-schema object.
     */
    public static Document getBaselineObjectDefinition(Connection repConn, String guid, int version,
                                                       String schema, String name, int type)
        throws SQLException, IOException
    {
        boolean noSchema = (schema == null || "null".equalsIgnoreCase(schema));
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = repConn.prepareStatement(noSchema ? s_getBLObjNoSchema : s_getBLObj);
            int k = 1;
            stmt.setInt(k++, type);
            stmt.setString(k++, name);
            if (!noSchema)
                stmt.setString(k++, schema);
            stmt.setString(k++, guid);
            stmt.setInt(k++, version);
            stmt.setInt(k++, version);
            rs = stmt.executeQuery();
            if (!rs.next())
                return null;
            Blob b = rs.getBlob(1);
            if (b == null)
                return null;
            // The definitions are kept zlib-compressed.
            return CMXMLUtils.parseXMLDocument(new InflaterInputStream(b.getBinaryStream()));
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    private static final String s_getBLObj =
        "select definition from mgmt_cm_baseline_objects where object_type = ? and object_name = ? " +
        "and object_schema = ? and baseline_guid = hextoraw(?) and first_version <= ? and last_version >= ?";
    private static final String s_getBLObjNoSchema =
        "select definition from mgmt_cm_baseline_objects where object_type = ? and object_name = ? " +
        "and object_schema is null and baseline_guid = hextoraw(?) and first_version <= ? and last_version >= ?";
}
