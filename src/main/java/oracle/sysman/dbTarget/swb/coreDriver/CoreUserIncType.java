/*
 * Maps one record of the user incident type relation to its two string fields, type name and
 * description, which the getters read by their index in the schema through the inherited string
 * accessor.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserIncType;

public class CoreUserIncType extends CoreRecord implements IDiagUserIncType {

    private static final float schema_version = 1.0f;
    public static final String RELATION_NAME = "dde_user_incident_type";
    /**
     * The getters read fields by array position, so reordering these entries changes what each
     * getter returns.
     */
    public static final FieldDef[] SCHEMA = {
          new FieldDef("type_name", 2),           // 0
          new FieldDef("description", 2),         // 1
    };

    public CoreUserIncType() {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    public String getTypeName() throws DiagException {
        return getStrProperty(0);
    }

    public String getDescription() throws DiagException {
        return getStrProperty(1);
    }
}
