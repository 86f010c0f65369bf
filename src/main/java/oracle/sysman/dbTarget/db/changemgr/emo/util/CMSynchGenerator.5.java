package oracle.sysman.dbTarget.db.changemgr.emo.util;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;
import java.util.zip.InflaterInputStream;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.BLOB;
import oracle.sql.RAW;
import oracle.sysman.emo.cmu.CMFPClient;
import oracle.sysman.emo.cmu.CMImpactReporter;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.eng.TRScriptOutputWriter;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.XMLDocument;

import org.apache.log4j.Category;

public class CMSynchGenerator extends CMComparison implements CMImpactReporter, TRScriptOutputWriter, CMScriptGenerator,
        CMFPClient {

    OracleCallableStatement m_blObjGrantsStmt = null;
    OracleCallableStatement m_blObjGrantsAsGrntrStmt = null;
    private static String s_getBLObjDef;
    private static final Category s_log;

    private void getOutOfScopeForeignKeys() throws SQLException {
        PreparedStatement stmt = null;
        ResultSet rs = null;

        String prevReferencedOwner = null;
        String prevReferencedName = null;
        String prevReferringOwner = null;
        String prevReferringName = null;
        String prevConstraintName = null;

        CMSynchForeignKeyConstraint fkCons = null;

        try {
            stmt = this.getTargetConnection().prepareStatement(getOOSForKeySQL());
            rs = stmt.executeQuery();

            // Rows are grouped into constraints as they arrive. This works only if the query
            // returns all rows of one constraint next to each other; interleaved rows would split
            // one constraint into several objects.
            while (rs.next()) {
                String referencedOwner = rs.getString(1);
                String referencedName = rs.getString(2);
                String referringOwner = rs.getString(3);
                String referringName = rs.getString(4);
                String constraintName = rs.getString(5);

                boolean newReferringTable = false;
                boolean newReferencedTable = false;
                boolean newConstraint = false;

                if (!referringName.equals(prevReferringName) || !referringOwner.equals(prevReferringOwner)) {
                    newReferringTable = true;
                    prevReferringOwner = referringOwner;
                    prevReferringName = referringName;
                }
                if (!referencedName.equals(prevReferencedName) || !referencedOwner.equals(prevReferencedOwner)) {
                    newReferencedTable = true;
                    prevReferencedOwner = referencedOwner;
                    prevReferencedName = referencedName;
                }
                // A new constraint also starts when either table changes. So the same constraint
                // name on a different table still opens a new object.
                if (newReferringTable || newReferencedTable || !constraintName.equals(prevConstraintName)) {
                    newConstraint = true;
                    prevConstraintName = constraintName;
                }

                if (newConstraint) {
                    // If this is a whole new constraint, then we need to get a new constraint object.
                    // If we're done creating the constraint, we should attach it as a referring key
                    // of the parent (referenced) table.
                    if (fkCons != null) {
                        attachOOSForeignKey(fkCons);
                    }
                    fkCons = new CMSynchForeignKeyConstraint(null, null);
                    fkCons.setName(constraintName);
                    fkCons.setSynchGen(this);
                    fkCons.setOwnerSchema(referringOwner);
                    fkCons.setOwnerName(referringName);
                    fkCons.setReferencedSchema(referencedOwner);
                    fkCons.setReferencedName(referencedName);
                    fkCons.setDeleteRule(rs.getString(9));
                    fkCons.setEnable(rs.getString(10));
                    fkCons.setDeferrable(rs.getString(11));
                    fkCons.setDeferred(rs.getString(12));
                    fkCons.setValidate(rs.getString(13));
                    fkCons.setRely(rs.getString(14));

                    String gen = rs.getString(16);
                    // Only a column 16 value of exactly "GENERATED NAME" marks the name as
                    // generated; any other value counts as user-named.
                    boolean isGen = (gen.equals("GENERATED NAME"));
                    fkCons.setIsGeneratedName(isGen);
                }
                // If it's not a new column, we don't do anything different.
                // We still add the column whether it's new or not.
                fkCons.addColumn(1, rs.getString(7));
                fkCons.addReferencedColumn(1, rs.getString(15));
                diagOutput("Found OOS foreign key constraint " + constraintName);
                diagOutput(" Owned by " + referringOwner + "." + referringName + ", column " + rs.getString(7));
                diagOutput(" Referencing " + referencedOwner + "." + referencedName + ", column " + rs.getString(15));

            } // End of primary loop, iterating over the constraints.

            // The last constraint won't have been attached, so we do so if it exists.
            if (fkCons != null) {
                attachOOSForeignKey(fkCons);
            }

        } finally {
            JDBCUtil.close(stmt, rs);
        }
    }

    /** Attach an out of scope foreign key constraint to its in-scope parent table. If the parent table is not found,
       only a diagnostic message is written. If the referenced constraint is not present on both sides, a fatal impact
       is logged. */
    private void attachOOSForeignKey(CMSynchForeignKeyConstraint fkCons) throws SQLException {

        // The parent is looked up as a type 0 work item keyed by the referenced schema and table.
        // The key is attached only if that table is in scope.
        String parentKey = CMSynchWorkItem.generateKey(0, fkCons.getRefSchema(1),
                fkCons.getRefTable(1));
        CMSynchTableWorkItem parentTwi = (CMSynchTableWorkItem) this.getWorkItem(parentKey);

        if (parentTwi != null) {
            parentTwi.addReferringFKConstraint(fkCons, 1);
            CMSynchColumnConstraint refCons = fkCons.getRefConstraint(1);
            if (refCons != null) {
                if (refCons.getSide() == 3) {
                    int refConsState = fkCons.getRefConstraint(1).getState();
                    // The key takes the referenced constraint's state and generates its create DDL
                    // only when that state is 4 or higher. Lower states leave it attached without
                    // DDL.
                    if (refConsState >= 4) {
                        fkCons.setState(refConsState);
                        fkCons.generateCreateDDL();
                    }
                } else {
                    // A referenced constraint on any side other than 3 is logged as a fatal user
                    // error, with advice to bring the key owner's schema into scope.
                    this.logImpact("USER_ERR", "FATAL_SEV",
                            new CMUtilComment("OOS_FK_MISMATCH", fkCons.getName(), parentTwi.getFullName(), fkCons.getName()),
                            new CMUtilComment("INCLUDE_SCHEMA_IN_SCOPE", fkCons.getOwnerSchema()), 0, fkCons
                                    .getOwnerSchema(), fkCons.getOwnerName());
                }
            } else {
                this.diagOutput("System ERROR: No matching target-side constraint found for out-of-scope FK constraint "
                        + fkCons.getName() + " on parent table " + parentTwi.getFullName());
            }
        } else {
            this.diagOutput("System ERROR: Unable to find in-scope parent " + parentKey + " for out-of-scope constraint "
                    + fkCons.getName() + " owned by table " + fkCons.getRefSchema(1) + "."
                    + fkCons.getRefTable(1));
        }
    }

    /** Does the specified object exist in the target? */
    boolean targetObjectExists(int type, String schema, String name) throws SQLException {

        boolean objExists = false;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            // A null statement means this type has no existence query, and the object is reported
            // as absent.
            stmt = getExistenceStmtForObject(this.getTargetConnection(), type, schema, name);
            if (stmt != null) {
                rs = stmt.executeQuery();
            }
            // A single row is enough to count as existing.
            objExists = (rs != null) && rs.next();
        } finally {
            JDBCUtil.close(stmt, rs);
        }
        return objExists;
    }

    /** Return true if we can generate an alter statement for the specified work item type */
    private boolean canGenerateAlter(int objType) {
        // Types 10 and 4 never get an alter, and type 18 always does, whatever sxmlSupported says.
        if ((objType == 10) || (objType == 4)) {
            return false;
        } else if (objType == 18) {
            return true;
        } else {
            return sxmlSupported(objType);
        }
    }

    /** Find an object in the target and, if it exists, add it as a work item. Returns null if the object
       does not exist in the target. */
    CMSynchWorkItem findAndAddTargetObject(int type, String schema, String name, boolean synchDependents) throws SQLException {
        CMSynchWorkItem theWI = null;

        /* If the object exists, wrap it up and throw it in the queue. */
        if (targetObjectExists(type, schema, name)) {
            theWI = CMSynchWorkItem.createWorkItem(type, schema, name, this);
            // Target objects enter with state 1 and are flagged as already created.
            theWI.setState(1);
            theWI.setIsCreated(true);
            addWorkItem(theWI);
            if (synchDependents) {
                theWI.synchDependents(true);
            }
            this.diagOutput("Adding dependency object " + theWI.getFullName() + " from target.");
        }
        return theWI;
    }

    /** Find and add a source object given the specified parameters. Returns null if the type is unknown or
       the object is not found in the source. */
    CMSynchWorkItem findAndAddSourceObject(int type, String schema, String name) throws SQLException {
        // If the type isn't supported, then we can save ourselves some trouble.
        if (!CMProcessor.isKnownType(type)) {
            // Unknown types return null before any source query runs.
            return null;
        }

        CMSynchWorkItem theWI = null;
        XMLDocument doc = this.getSourceDefinitionDoc(type, schema, name);

        if (doc != null) {
            // If we found it, then add it, and add its dependents
            theWI = CMSynchWorkItem.createWorkItem(type, schema, name, this);
            theWI.setDocument(doc);
            // Source objects get state 2. initFromXML runs before the item is added, and
            // initialProcess runs only after its dependents have been gathered.
            theWI.setState(2);
            theWI.initFromXML();
            addWorkItem(theWI);
            theWI.getObjectDependents(2, true);
            this.diagOutput("Adding dependency object " + theWI.getFullName() + " from source.");

            theWI.initialProcess();
        } else {
            // If we didn't get a definition doc, reverse-map the schema parameter, and output a diag msg
            String unmappedSchema = this.mapTargetSchemaToSource(schema);
            String unmappedName = this.mapTargetSchemaToSource(name);
            this.diagOutput("Did not find dependency object "
                    + CMSynchWorkItem.generateKey(type, unmappedSchema, unmappedName) + " in source.");
        }
        return theWI;
    }

    /** Get the XML definition for the object identified by the specified tuple. If the source is a baseline, the
     * definition is read from the repository; otherwise it is read from the source database.
     *
     * <p>If the type supports SXML, the definition is converted to SXML before returning it.
     *
     * @param type the type.
     * @param schema the schema of the object's owner.
     * @param name the name of the object.
     *
     * @return an XMLDocument containing the definition of the requested object; null if it is not found.
     */
    XMLDocument getSourceDefinitionDoc(int type, String schema, String name) throws SQLException {
        XMLDocument doc = null;
        Reader r = null;

        String unmappedSchema = schema;
        String unmappedName = name;
        boolean mapSchemas = this.hasSchemaMapEntries();

        // Callers pass target-side names. With schema mappings present, those names are mapped
        // back to source names before lookup. When the schema is null and the type is 16, the name
        // itself is a schema, so the name is mapped instead.
        if (mapSchemas) {
            if (schema != null) {
                unmappedSchema = mapTargetSchemaToSource(schema);
            } else {
                if (type == 16) {
                    unmappedName = mapTargetSchemaToSource(name);
                }
            }

        }

        if (this.getSourceType().equals("B")) {
            /* If we've got a baseline to compare against as a source, then it'll be sitting in the
             * repository database.
             */
            BLOB xmlBlob = null;
            Connection repConn = this.getReposConnection();
            OracleCallableStatement call = null;

            try {
                call = (OracleCallableStatement) repConn.prepareCall(s_getBLObjDef);
                call.registerOutParameter(1, java.sql.Types.BLOB);
                call.setRAW(2, getSourceID());
                call.setInt(3, getSourceVersion());
                call.setInt(4, type);
                call.setString(5, unmappedSchema);
                call.setString(6, unmappedName);
                call.execute();
                xmlBlob = call.getBLOB(1);
                // The stored definition is compressed, so it is inflated before being decoded as
                // UTF-8.
                InputStream is = new InflaterInputStream(xmlBlob.getBinaryStream());
                try {
                    r = new InputStreamReader(is, "UTF-8");
                } catch (UnsupportedEncodingException uee) {
                    // If UTF-8 isn't supported, then we just leave the encoding as the default.
                    r = new InputStreamReader(is);
                }
            } catch (SQLException sqle) {
                // We'll get ORA-01403 if there's no baseline definition. That's OK.
                if (sqle.getErrorCode() != 1403) {
                    throw sqle;
                }
            } finally {
                JDBCUtil.close(call);
            }

        } else {
            r = getDefinitionForObject(this.getSourceConnection(), type, unmappedSchema, unmappedName);
        }

        if (r != null) {
            // The SXML conversion receives mapSchemas and applies the mapping itself. The full-XML
            // path maps the text before parsing.
            if (sxmlSupported(type)) { // There are some object types included automatically that we may
                // not have transforms for
                int flags = getTransformParamFlags(type, 3);
                doc = getSXMLDocFromFullXML(r, type, flags, mapSchemas);
            } else {
                try {
                    if (mapSchemas) {
                        r = schemaMapFullXML(r, type);
                    }

                    doc = (XMLDocument) CMXMLUtils.parseXMLDocument(r);
                } catch (Throwable t) {
                    if (s_log.isDebugEnabled()) {
                        s_log.debug("Caught Throwable in findAndAddSourceObject()\n");
                        s_log.debug(t.toString());
                    }
                }
            }
        }
        return doc;
    }

    XMLDocument getTargetDefinitionDoc(int type, String schema, String name) throws SQLException {
        XMLDocument doc = null;

        Reader r = getDefinitionForObject(this.getTargetConnection(), type, schema, name);

        if (r != null) {
            if (sxmlSupported(type)) { // There are some object types included automatically that we may
                // not have transforms for
                int flags = getTransformParamFlags(type, 3);
                // Target names are already target-side, so no schema mapping is applied.
                doc = getSXMLDocFromFullXML(r, type, flags, false);
            } else {
                try {
                    doc = (XMLDocument) CMXMLUtils.parseXMLDocument(r);
                } catch (Throwable t) {
                    if (s_log.isDebugEnabled()) {
                        s_log.debug("Caught Throwable in findAndAddSourceObject()\n");
                        s_log.debug(t.toString());
                    }
                }
            }
        }
        return doc;
    }

    /** Find grants on the source of participantWI. Return value can be null. */
    Vector findSourceGrants(int type, CMSynchGranteeWorkItem participantWI, boolean autoIncluded) throws SQLException {
        // If the grants on this participant are not available, then we have nothing to do.
        if (!this.sourceGrantsAvailable(participantWI.getType())) {
            // Null means grants are unavailable for this participant type, which is distinct from
            // an empty vector meaning none were found.
            return null;
        }

        String participant = participantWI.getName();
        Vector theGrants = new Vector();

        String unmappedParticipant = participant;
        if (this.hasSchemaMapEntries()) {
            unmappedParticipant = this.mapTargetSchemaToSource(participant);
        }

        /* Note that there's no recursion going down the role graph. We are doing the bare minimum to
         * start this out.
         */
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // The live source database is read only for auto-included participants when the source
            // is not a baseline. Every other case reads the source baseline, even when the source
            // is a database.
            if (autoIncluded && !this.getSourceType().equals("B")) {
                stmt = getDatabaseComboGrantsStmt(unmappedParticipant, this.getSourceConnection());
                rs = stmt.executeQuery();
            } else {
                stmt = getBaselineComboGrantsStmt(unmappedParticipant, this.getSourceBaselineID(), this.getSourceVersion());
                rs = stmt.executeQuery();
            }

            CMSynchGrant grant = null;
            while (rs.next()) {

                int grantType = rs.getInt(1);
                // Get the full name of the grant
                String privOrRoleName = rs.getString(3);
                // Is it grantable?
                boolean regrant = ((rs.getInt(4) & 1) == 1);

                switch (grantType) {
                case 4:
                    grant = new CMSynchSysPrivGrant(participantWI, privOrRoleName);
                    break;
                case 5:
                    // The third argument is false on the source side and true in findTargetGrants.
                    grant = new CMSynchRoleGrant(participantWI, privOrRoleName, false);
                    break;
                default:
                    this.diagOutput("Unknown grant type: " + grantType);
                    grant = null;
                    break;
                }
                if (grant != null) {
                    grant.setRegrant(regrant);
                    theGrants.addElement(grant);
                }
            }
        } finally {
            JDBCUtil.close(stmt, rs);
        }

        /* Now grab the object grants. */
        PreparedStatement dbObjsStmt = null;
        try {
            // isBL tells addObjectGrants whether column 2 holds a numeric type (baseline) or a
            // type name that must be converted.
            boolean isBL = false; // Was this source statement from baseline?
            if (autoIncluded && !this.getSourceType().equals("B")) {
                dbObjsStmt = getDatabaseObjGrantsStmt(unmappedParticipant, this.getSourceConnection(), true);
                rs = dbObjsStmt.executeQuery();
            } else {
                OracleCallableStatement blObjsStmt = getBaselineObjGrantsStmt(unmappedParticipant, this.getSourceBaselineID(),
                        this.getSourceVersion(), true);
                rs = blObjsStmt.executeQuery();
                isBL = true;
            }
            addObjectGrants(rs, participantWI, theGrants, isBL, true, "SOURCE");
            JDBCUtil.close(rs);
            // Only the database statement is closed here. The baseline statement is cached in a
            // field and reused.
            JDBCUtil.close(dbObjsStmt);

            /* For a user participant, also get the object grants it made as grantor and add them
             * as well.
             */
            if (participantWI.getType() == 16) {
                if (autoIncluded && !this.getSourceType().equals("B")) {
                    dbObjsStmt = getDatabaseObjGrantsStmt(unmappedParticipant, this.getSourceConnection(), false);
                    rs = dbObjsStmt.executeQuery();
                } else {
                    OracleCallableStatement blObjsStmt = getBaselineObjGrantsStmt(unmappedParticipant, this
                            .getSourceBaselineID(), this.getSourceVersion(), false);
                    rs = blObjsStmt.executeQuery();
                    isBL = true;
                }
                addObjectGrants(rs, participantWI, theGrants, isBL, false, "SOURCE");
                JDBCUtil.close(dbObjsStmt);
            }
        } finally {
            JDBCUtil.close(rs);
            JDBCUtil.close(dbObjsStmt);
        }

        return theGrants;
    }

    /** This does the same things as findSourceGrants(), for the target.
     */
    Vector findTargetGrants(int type, CMSynchGranteeWorkItem participantWI, boolean autoIncluded) throws SQLException {
        String participant = participantWI.getName();

        Vector theGrants = new Vector();

        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // Unlike the source side, the target reads its baseline whenever the participant is
            // not auto-included, and the names are used unmapped. This method never returns null.
            if (!autoIncluded) {
                stmt = getBaselineComboGrantsStmt(participant, this.getTargetBaselineID(), this.getTargetBaselineVersion());
                rs = stmt.executeQuery();
            } else {
                stmt = getDatabaseComboGrantsStmt(participant, this.getTargetConnection());
                rs = stmt.executeQuery();
            }

            CMSynchGrant grant = null;
            while (rs.next()) {

                int grantType = rs.getInt(1);
                // Get the full name of the grant
                String privOrRoleName = rs.getString(3);
                // Is it grantable?
                boolean regrant = ((rs.getInt(4) & 1) == 1);

                switch (grantType) {
                case 4:
                    grant = new CMSynchSysPrivGrant(participantWI, privOrRoleName);
                    break;

                case 5:
                    grant = new CMSynchRoleGrant(participantWI, privOrRoleName, true);
                    break;

                default:
                    this.diagOutput("Unknown grant type: " + grantType);
                    grant = null;
                    break;
                }
                if (grant != null) {
                    grant.setRegrant(regrant);
                    theGrants.addElement(grant);
                }
            }

        } finally {
            JDBCUtil.close(stmt, rs);
        }

        /* Now grab the object grants. */
        PreparedStatement dbObjsStmt = null;
        try {
            boolean isBL = false; // Was this target statement from baseline?
            if (!autoIncluded) {
                OracleCallableStatement blObjsStmt = getBaselineObjGrantsStmt(participant, this.getTargetBaselineID(), this
                        .getTargetBaselineVersion(), true);
                rs = blObjsStmt.executeQuery();
                isBL = true;
            } else {
                dbObjsStmt = getDatabaseObjGrantsStmt(participant, this.getTargetConnection(), true);
                rs = dbObjsStmt.executeQuery();
            }
            addObjectGrants(rs, participantWI, theGrants, isBL, true, "TARGET");
            JDBCUtil.close(rs);
            JDBCUtil.close(dbObjsStmt);

            // For a user participant, also get the object grants it made as grantor.
            if (participantWI.getType() == 16) {
                if (!autoIncluded) {
                    OracleCallableStatement blObjsStmt = getBaselineObjGrantsStmt(participant, this.getTargetBaselineID(),
                            this.getTargetBaselineVersion(), false);
                    rs = blObjsStmt.executeQuery();
                    isBL = true;
                } else {
                    dbObjsStmt = getDatabaseObjGrantsStmt(participant, this.getTargetConnection(), false);
                    rs = dbObjsStmt.executeQuery();
                }
                addObjectGrants(rs, participantWI, theGrants, isBL, false, "TARGET");
            }
        } finally {
            JDBCUtil.close(rs);
            JDBCUtil.close(dbObjsStmt);
        }

        return theGrants;
    }

    /** This goes through the result set of an objgrant query and adds it to the vector of grants. */
    private void addObjectGrants(ResultSet rs, CMSynchGranteeWorkItem participantWI, Vector theGrants, boolean isBL,
            boolean asGrantee, String side) throws SQLException {
        CMSynchObjectGrant objGrant = null;

        while (rs.next()) {
            String grantee = rs.getString(1);
            /* When looking at grants made by the participant, skip grantees that are
             * schemas in the schema mappings.
             */
            if (!asGrantee && this.getSchemaMapHashMap().containsKey(grantee)) {
                continue;
            }

            int intType = -1;
            if (isBL) {
                intType = rs.getInt(2);
            } else {
                String objType = rs.getString(2);
                intType = objTypeToIntType(objType);
            }
            String objOwner = rs.getString(3);
            String objName = rs.getString(4);
            String colName = rs.getString(5);
            String grantor = rs.getString(6);
            String privName = rs.getString(7);
            int attFlags = rs.getInt(8);
            // Bit 1 sets regrant and bit 2 sets hierarchy. For example, flags 3 sets both, and 2
            // sets only hierarchy.
            boolean regrant = ((attFlags & 1) == 1);
            boolean hierarchy = ((attFlags & 2) == 2);

            String mappedObjOwner = mapSourceSchemaToTarget(objOwner);
            String mappedGrantee = mapSourceSchemaToTarget(grantee);
            String mappedGrantor = mapSourceSchemaToTarget(grantor);

            // Don't include grants on objs with unknown object type or on recycle bin objects.
            if (isKnownType(intType) && !objName.startsWith("BIN$")) {
                if (asGrantee) {
                    objGrant = new CMSynchObjectGrant(participantWI, privName, intType, mappedObjOwner, objName, colName,
                            mappedGrantor);

                    this.diagOutput("Creating CMSynchObjectGrant of " + privName + " on " + mappedObjOwner + "." + objName
                            + " to " + participantWI.getName() + " AS GRANTEE on " + side + " side.");
                } else {
                    // In the grantor pass the participant is the grantor, so it is cast to
                    // CMSynchUserWorkItem. Only type 16 participants reach here.
                    objGrant = new CMSynchObjectGrant(mappedGrantee, privName, intType, mappedObjOwner, objName, colName,
                            (CMSynchUserWorkItem) participantWI);

                    this.diagOutput("Creating CMSynchObjectGrant of " + privName + " on " + mappedObjOwner + "." + objName
                            + " to " + mappedGrantee + " AS GRANTOR on " + side + " side.");
                }
                objGrant.setRegrant(regrant);
                objGrant.setHierarchy(hierarchy);

                theGrants.addElement(objGrant);
            }

        } // end of grants loop
    }

    /** Get the statement for baseline object grants.
     *
     * @param grantee the name of the grantee.
     * @param blID the GUID of the baseline.
     * @param version the version.
     * @param asGrantee if true, loop over objects where grantee is the name; otherwise, loop over objects where
     *            grantor is the name.
     *
     * @return an OracleCallableStatement.
     */
    protected OracleCallableStatement getBaselineObjGrantsStmt(String grantee, RAW blID, int version, boolean asGrantee)
            throws SQLException {

        OracleCallableStatement stmt = null;
        // Make sure we only do the prepareCall one time
        if (asGrantee) {
            if (m_blObjGrantsStmt == null) {
                m_blObjGrantsStmt = (OracleCallableStatement) this.getReposConnection().prepareCall(getBaselineObjGrantsSQL());
            }
            stmt = m_blObjGrantsStmt;
        } else {
            if (m_blObjGrantsAsGrntrStmt == null) {
                m_blObjGrantsAsGrntrStmt = (OracleCallableStatement) this
                        .getReposConnection()
                        .prepareCall(
                                "select grantee_name, obj_type, obj_owner, obj_name, col_name, grantor_name, privilege, flag from mgmt_cm_baseline_objgrants where baseline_guid = ? and grantor_name = ? and first_version <= ? and last_version >= ? order by 1, 2, 3, 4 nulls first, 5, 6");
            }
            stmt = m_blObjGrantsAsGrntrStmt;
        }

        // The statement is cached in a field and shared between calls, so earlier bindings are
        // cleared before rebinding. Callers must not close it, since the next call would hand back
        // the closed statement.
        stmt.clearParameters();
        stmt.setRAW(1, blID);
        stmt.setString(2, grantee);
        // The version is bound twice so a row matches only when first_version <= version <=
        // last_version. For version 3, a row spanning 2 to 5 matches and one spanning 4 to 6 does
        // not.
        stmt.setInt(3, version);
        stmt.setInt(4, version);
        return stmt;
    }

}
