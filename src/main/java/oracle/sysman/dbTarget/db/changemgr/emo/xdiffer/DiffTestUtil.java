/*
 * Command-line debug tool that reads one compressed XML blob from the change-management repository
 * tables and writes it, inflated, to a fixed file. main checks the argument count, opens a
 * repository connection and calls dumpXML. dumpXML asks getXMLStream for the stream and pipes it
 * to disk. getXMLStream picks a query from the metadata type and whether the schema name is the
 * literal text "null", binds the parameters and wraps the blob. The connection is closed in main;
 * the statement and result set are closed inside getXMLStream.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.zip.InflaterInputStream;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMIOUtils;
import oracle.sysman.util.jdbc.JDBCUtil;

/*package*/ class DiffTestUtil {

    /**
     * Each query matches the row whose version range covers the requested version. For example,
     * version 3 matches a row with first_version 2 and last_version 5.
     */
    private static final String s_getblobj =
"select definition from mgmt_cm_baseline_objects where object_type = ? and object_name = ? and object_schema = ? and baseline_guid = hextoraw(?) and first_version <= ? and last_version >= ? ";

    /**
     * Non-schema variants test object_schema IS NULL, so they have one fewer placeholder;
     * getXMLStream skips binding sname for them.
     */
    private static final String s_getblobjnonschm =
"select definition from mgmt_cm_baseline_objects where object_type = ? and object_name = ? and object_schema IS NULL and baseline_guid = hextoraw(?) and first_version <= ? and last_version >= ? ";

    private static final String s_getcompobj =
"select differences from mgmt_cm_comparison_objects where object_type = ? and object_name = ? and object_schema = ? and comparison_guid = hextoraw(?) and first_version <= ? and last_version >= ? ";

    private static final String s_getcompobjnonschm =
"select differences from mgmt_cm_comparison_objects where object_type = ? and object_name = ? and object_schema IS NULL and comparison_guid = hextoraw(?) and first_version <= ? and last_version >= ? ";

    private static final String s_getsynchobj =
"select differences from mgmt_cm_synch_objects where object_type = ? and object_name = ? and object_schema = ? and synch_guid = hextoraw(?) and first_version <= ? and last_version >= ? ";

    /**
     * Synchronizations read sxml_document rather than differences and always filter on
     * object_schema.
     */
    private static final String s_getsynchobjxml =
"select sxml_document from mgmt_cm_synch_objects where object_type = ? and object_name = ? and object_schema = ? and synch_guid = hextoraw(?) and first_version <= ? and last_version >= ? ";

    /**
     Get the requested XML stream from the repository.

     @param otype the object type
     @param oname the object name
     @param sname the object schema
     @param guid4Xml the xml guid
     @param xmlversion the xml version
     @param mdType the name of the meta data type
     ("comparisons", "baselines", etc.)
     */
    public static InputStream getXMLStream(Connection repConn,
            int otype, String oname, String sname, String guid4Xml, int xmlversion, String mdType)
            throws SQLException {

        String objsrc = s_getblobj;
        boolean bCompXML = false;
        boolean bSchemalessObj = false;

        // A schemaless object is signalled by the text "null" in any case, not by a Java null;
        // sname must be non-null here.
        if (sname.equalsIgnoreCase("null")) {
            objsrc = s_getblobjnonschm;
            bSchemalessObj = true;
        }

        if ("COMPARISONS".equalsIgnoreCase(mdType)) {
            bCompXML = true;
            objsrc = s_getcompobj;
            if (sname.equalsIgnoreCase("null")) {
                objsrc = s_getcompobjnonschm;
                bSchemalessObj = true;
            }
        }
        else if ("SYNCHRONIZATIONS".equalsIgnoreCase(mdType)) {
            // For synchronizations the schema query is always used, so the flag is reset and sname
            // is bound even when it is "null".
            objsrc = s_getsynchobjxml;
            bSchemalessObj = false;
        }


        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            stmt = repConn.prepareStatement(objsrc);
            // k tracks the bind position: 1 to 5 for schemaless queries, 1 to 6 otherwise.
            // xmlversion is bound twice, once for each end of the version range.
            int k = 1;
            stmt.setInt(k++, otype);
            stmt.setString(k++, oname);
            if (!bSchemalessObj) {
                stmt.setString(k++, sname);
            }
            stmt.setString(k++, guid4Xml);
            stmt.setInt(k++, xmlversion);
            stmt.setInt(k++, xmlversion);

            rs = stmt.executeQuery();

            // When no row matches, null is returned and dumpXML reports a null stream.
            if (!rs.next()) {
                return null;
            }
            Blob b = rs.getBlob(1);
            // The length is only used for the log line below.
            int length = (new Long(b.length())).intValue();

            System.err.println(" retrieved blob length="+length);

            // The stored blob is deflate-compressed, so it is inflated as it is read.
            return new InflaterInputStream(b.getBinaryStream());
        }
        catch (SQLException e)
        {
            throw  e;
        } finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    public static void dumpXML(Connection repConn,
            int otype, String oname, String sname, String guid4Xml, int xmlversion, String mdType)
            throws SQLException, IOException {

        InputStream is = getXMLStream(repConn, otype, oname, sname, guid4Xml, xmlversion, mdType);

        if (is != null) {
            // Each run overwrites the same output file.
            FileOutputStream fos = new FileOutputStream("/tmp/difftest.xml");
            CMIOUtils.pipe(is, fos, -1);
            fos.close();
            is.close();
            System.err.println(" DUMPED XML TO /tmp/difftest.xml");
        }
        else {
            System.err.println(" NULL XML STREAM.");
        }
    }



    public static void  main(String[] args) {

        // Exactly nine arguments are needed, in the order shown in the usage line.
        if (args == null || args.length != 9) {
            System.err.println("Usage: DiffTestUtil connstr user pass otype oname sname guid version type");
            System.err.println("[otype]: 0 - Table, 1 - Index, 2 - View, 3 - Trigger, 4 - Synonym");
            System.err.println("[otype]: 5 - Package, 6 - Package Body, 7 - Procedure, 8 - Function");
            System.err.println("[otype]: 9 - Sequence, 10 - DB Link, 11 - Materialized View, 12 - Materialized View Log");
            System.err.println("[otype]: 13 - Cluster, 14 - Tablespace, 15 - Rollback Segment, 16 - User, 17 - Role, 18 - Profile, 19 - UDT");
            return;
        }

        int i = 0;
        Connection repConn  = null;

        try {
            // Arguments are consumed left to right: indexes 0 to 2 here, 3 to 7 in the next call,
            // and index 8 as the type.
            repConn = CMDBUtils.getDBConnection(args[i++], args[i++], args[i++]);

            dumpXML(repConn, Integer.parseInt(args[i++]), args[i++], args[i++], args[i++], Integer.parseInt(args[i++]), args[i]);
        }
        catch (Exception e) {
            // Any failure, including a NumberFormatException from a non-numeric otype or version,
            // is printed and not rethrown.
            e.printStackTrace();
        }
        finally {
            JDBCUtil.close(repConn);
        }

    }
}
