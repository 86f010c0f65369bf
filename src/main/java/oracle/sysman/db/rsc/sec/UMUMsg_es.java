/*
 * Supplies Spanish display text, as key and value pairs, for a wizard that migrates database users
 * into a directory. The text covers page titles, step names, prompts, help paragraphs, button
 * labels, table summaries and validation messages. ResourceBundle.getBundle selects this class for
 * a Spanish locale because of the "_es" suffix on the class name. getContents then hands the
 * static table to ListResourceBundle, and callers read entries with getString(key). The static
 * array is the only state, and it is shared by every instance. Nothing has to be called in a set
 * order, since the lookup table is built on first use.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Every value in the table is a String literal, so getString can be used for any key without a
 * ClassCastException, and getObject returns the same text. A key that is not in this table is
 * looked up next in the parent bundle chain that ResourceBundle.getBundle links above this one. If
 * no bundle in that chain has the key, a MissingResourceException is thrown. Keys such as
 * "PRIVATE", "SHARED", "DB", "DOMAIN", "ENTRY" and "SUBTREE" look like raw option values used
 * directly as keys, so the caller must pass them in exactly this spelling.
 */
public class UMUMsg_es extends ListResourceBundle
{
	public Object[][] getContents()
	{
		// The shared static array is returned as is, not copied, so any change a caller makes to
		// it would affect every later reader of this bundle. ListResourceBundle loads the pairs in
		// array order into one key table, so when a key appears twice the later pair wins. Here
		// "SCHEMA" and "SHARED_SCHEMA_PROMPT" each appear twice with the same text. Keys are
		// matched case-sensitively, so "TRUE" and "false" only match lookups spelled exactly that way.
		return contents;
	}

  /**
   * The content of this array is composed of
   * pairs: the first string in the pair is the key
   * of the string to show.
   * The second string in the pair is the translated
   * equivalent.
   */
  final static  Object[][]  contents=
  {
		{ "PAGE1_LAYOUT_TITLE", "Migrar Usuarios: Usuarios"},
		{ "PAGE2_LAYOUT_TITLE", "Migrar Usuarios: Definir Ubicaci\u00F3n y Seguridad de Usuario"},
		{ "PAGE3_LAYOUT_TITLE", "Migrar Usuarios: Esquemas y Asignaciones"},
		{ "PAGE4_LAYOUT_TITLE", "Migrar Usuarios: Revisi\u00F3n y Resoluci\u00F3n de Errores"},
		{ "PAGE5_LAYOUT_TITLE", "Migrar Usuarios: Revisi\u00F3n Final"},
		{ "WIZARD_STEP1", "Usuarios" },
		{ "WIZARD_STEP2", "Definir Ubicaci\u00F3n y Seguridad de Usuario" },
		{ "WIZARD_STEP3", "Esquema y Asignaciones" },
		{ "WIZARD_STEP4", "Revisi\u00F3n y Resoluci\u00F3n de Errores" },
		{ "WIZARD_STEP5", "Revisi\u00F3n Final"},
		{ "OID_LOGIN_HEADER", "Conexi\u00F3n a Oracle Internet Directory" },
		{ "USER", "Usuario"},
		{ "PASSWORD", "Contrase\u00F1a"},
		{ "PORT", "Puerto"},
		{ "HOST", "Host"},
		{ "SET_REALM_AND_UCB", "Defina el dominio y los valores base de creaci\u00F3n de usuario para determinar si los usuarios se crear\u00E1n en el directorio durante la migraci\u00F3n del usuario." +
                      " Tambi\u00E9n puede decidir si desea permitir a estos usuarios la autenticaci\u00F3n de usuario de empresa basada en kerberos en la base de datos." },
		{ "IM_REALM_SETTING", "Dominio de Gesti\u00F3n de Identidad: Este valor determina el dominio de gesti\u00F3n de identidad de OID" +
                      " que contiene los usuarios migrados. Puede seleccionar el dominio de IM por defecto o " +
                      "seleccionar otro de los dominios del directorio. Muchas empresas s\u00F3lo necesitan un " +
                      "dominio de IM." },
		{ "IM_REALM_PROMPT", "Dominio de Gesti\u00F3n de Identidad" },
		{ "UCB_SETTING", "Base de Creaci\u00F3n de Usuarios: Este valor determina si los usuarios se crear\u00E1n en el dominio de IM seleccionado." +
                       " Cada dominio de IM puede tener una o m\u00E1s bases de creaci\u00F3n. Los usuarios se" +
                       " deben colocar en una base de creaci\u00F3n reconocida por el dominio para que la base de datos encuentre el usuario correcto durante la conexi\u00F3n de usuarios de empresa." },
		{ "UCB_PROMPT", "Base de Creaci\u00F3n de Usuarios" },
		{ "KERBEROS_SETTING", "Autenticaci\u00F3n de Kerberos: La autenticaci\u00F3n basada en contrase\u00F1a para los usuarios de empresa est\u00E1 activada por defecto, pero tambi\u00E9n puede activar la autenticaci\u00F3n" +
                          " basada en Kerberos. Si \u00E9sta est\u00E1 activada, se generar\u00E1n los nombres principales de Kerberos para los usuarios externos autenticados por Kerberos durante la migraci\u00F3n y se" +
                          " almacenar\u00E1n en las entradas OID de los usuarios. Los nombres principales de Kerberos se generar\u00E1n seg\u00FAn los nombres de esquema de la base de datos actual" +
                          " de los usuarios y el dominio Kerberos seleccionado." },
		{ "ENABLE_KERBEROS", "Activar Kerberos"},
		{ "KERBEROS_REALM", "Dominio de Kerberos" },
		{ "FIELD_REQUIRED", "\"{0}\" es un campo necesario"},
		{ "NUMBER_FIELD", "\"{0}\" debe ser un n\u00FAmero"},
		{ "ERROR_TITLE_TEXT", "Error" },
		{ "SELECT_REALM_BEFORE_CREATE_BASE", "Seleccione un \"dominio de gesti\u00F3n de identidad\" antes de seleccionar una base de creaci\u00F3n de usuarios"},
		{ "SCHEMA_MAPPINGS_INFO", "Los usuarios que se est\u00E1n migrando a los usuarios de empresa pueden mantener su esquema de base de datos (privada)" +
                        " existente o se pueden asignar a un esquema compartido. Un esquema compartido es un esquema global definido en la base de datos al que se pueden conectar varios" +
                        " usuarios de empresa. Si los usuarios se asignan a un esquema compartido, su esquema existente debe estar vac\u00EDo para que la migraci\u00F3n contin\u00FAe, ya que su esquema se borrar\u00E1." },
		{ "SCHEMA_HEADER", "Esquema"},
		{ "SCHEMA_PRIVATE_TEXT", "Privado"},
		{ "SCHEMA_PRIVATE_INFO", "Al seleccionar esta opci\u00F3n se mantendr\u00E1 el esquema de base de datos existente de los usuarios. \u00C9ste se convertir\u00E1 en un esquema privado (exclusivo) global y cada uno se asigna exclusivamente a su usuario espec\u00EDfico. En este caso, la asignaci\u00F3n de usuario a esquema no se utiliza. Si lo desea en el futuro, este esquema se puede modificar en esquemas compartidos mediante el separador Database Control." },
		{ "SCHEMA_SHARED_TEXT", "Compartido"},
		{ "SCHEMA_SHARED_INFO", "Al seleccionar esta opci\u00F3n, todos los usuarios migrados se asignar\u00E1n al mismo esquema compartido. El proceso de migraci\u00F3n borrar\u00E1 el esquema de base de datos existente de los usuarios si est\u00E1 vac\u00EDo. Los usuarios con esquemas que a\u00FAn tengan objetos no se migrar\u00E1n y su esquema no se borrar\u00E1 ni se modificar\u00E1." },
		{ "SHARED_SCHEMA_PROMPT", "Esquema Compartido"},
		{ "SHARED_SCHEMA_NAME_PROMPT", "Nombre de Esquema Compartido"},
		{ "SCHEMA_MAPPINGS_HEADER", "Asignaci\u00F3n de Usuario a Esquema" },
		{ "SCHEMA_MAPPING_SCOPE_TEXT", "\u00C1mbito"},
		{ "SCHEMA_MAPPING_SCOPE_DB", "Base de Datos"},
		{ "SCHEMA_MAPPING_SCOPE_DB_INFO", "Al seleccionar esta opci\u00F3n, los usuarios migrados se asignar\u00E1n al esquema compartido designado s\u00F3lo para esta base de" +
                            " datos. Otras bases de datos no reconocer\u00E1n esta asignaci\u00F3n y no podr\u00E1n conectarse a dichas bases de datos a menos que se cree otra asignaci\u00F3n mediante el separador Seguridad de" +
                            " Usuario de Empresa en GRID." },
		{ "SCHEMA_MAPPING_SCOPE_DOMAIN", "Dominio"  },
		{ "SCHEMA_MAPPING_SCOPE_DOMAIN_INFO", "Al seleccionar esta opci\u00F3n, los usuarios migrados se designar\u00E1n al esquema compartido designado para todo el dominio de empresa de la que es miembro esta base de datos. Todas las bases de datos del dominio, incluida \u00E9sta se mantendr\u00E1n." },
		{ "SCHEMA_MAPPING_LEVEL_TEXT", "Juego de Usuarios"},
		{ "SCHEMA_MAPPING_LEVEL_SINGLE_USER", "Usuario \u00DAnico"},
		{ "SCHEMA_MAPPING_LEVEL_SINGLE_USER_INFO", "Al seleccionar esta opci\u00F3n, existir\u00E1 una asignaci\u00F3n de usuario \u00FAnico-esquema creada en el directorio para cada usuario de" +
                                " empresa. Si est\u00E1 migrando una gran cantidad de usuarios, se crear\u00E1 un gran n\u00FAmero de entradas de directorio. Sin embargo," +
                                " si anticipa la modificaci\u00F3n de las asignaciones de esquema para algunos usuarios en el futuro, puede que esta opci\u00F3n sea m\u00E1s recomendable." },
    { "SCHEMA_MAPPING_LEVEL_SUBTREE", "\u00C1rbol Secundario"},
		{ "SCHEMA_MAPPING_LEVEL_SUBTREE_INFO", "Al seleccionar esta opci\u00F3n, existir\u00E1 una asignaci\u00F3n de usuario \u00FAnico-esquema creada en el directorio para todos los usuarios migrados" +
                                " y todos los dem\u00E1s usuarios que ya residen en esa base de creaci\u00F3n de usuarios (\u00E1rbol secundario) del directorio. Si hay usuarios existentes en ese \u00E1rbol" +
                                " secundario, puede que no sea esto lo que desea." },
    { "MAPPING_LEVEL_NOT_SELECTED", "Seleccione un \"juego de usuarios\""},
    { "MAPPING_TYPE_NOT_SELECTED", "Seleccione un \"\u00E1mbito\"" },
    { "SCHEMA_NOT_SELECTED", "Seleccione un \"esquema\""},
    { "SHARED_SCHEMA_NOT_SELECTED", "Seleccione un \"esquema compartido\""},
    { "KERBEROS_REALM_NOT_SELECTED", "Introduzca un \"dominio de Kerberos\". Necesario cuando Kerberos est\u00E1 activado. "},
    { "NO_SELECTION_DETECTED", "No se ha detectado ninguna selecci\u00F3n. Realice una selecci\u00F3n y vuelva a intentarlo" },
		{ "REVIEW_HEADER", "Migrar Usuarios: Revisi\u00F3n y Resoluci\u00F3n de Errores"},
		{ "REVIEW_INFO", "A continuaci\u00F3n se muestra un resumen de los usuarios que se van a migrar. Todos los errores se deben corregir para que contin\u00FAe la migraci\u00F3n." +
                   " Si se resuelven todos los errores, al seleccionar Siguiente, se desplazar\u00E1 a la p\u00E1gina de revisi\u00F3n final. Si los errores no est\u00E1n resueltos por completo, al" +
                   " seleccionar Siguiente, volver\u00E1 a esta p\u00E1gina y se mostrar\u00E1 una lista de los errores relevantes."},
		{ "USERNAME", "Usuario"},
		{ "SCHEMA", "Esquema"},
		{ "DIR_ENTRY_CN", "CN de Entrada de Directorio"},
		{ "USER_DN", "DN de Usuario"},
		{ "USER_DN_EXISTS", "Existe el DN del usuario"},
		{ "DB_PWD_SET", "Juego de Contrase\u00F1as de Base de Datos"},
    { "ERRORS", "Errores" },
    { "BUTTON_REMOVE", "Eliminar"},
    { "BUTTON_LOGOUT", "Desconectar"},
		{ "USERS_PROMPT", "Usuarios" },
    { "DATABASE_PROMPT", "Base de Datos" },
    { "SCHEMA_PROMPT", "Esquema"},
    { "MAPPING_SCOPE_PROMPT", "\u00C1mbito de Asignaci\u00F3n" },
		{ "KERBEROS_PROMPT", "Kerberos" },
    { "MAPPING_LEVEL_PROMPT", "Nivel de Asignaci\u00F3n"},
    { "REALM_PROMPT", "Dominio"},
		{ "USERS_TO_BE_MIGRATED_HEADER", "Usuarios a Migrar"},
		{ "FINAL_REVIEW_HEADER", "Migrar Usuarios: Revisi\u00F3n Final"},
		{ "CONFIRMATION_HEADER", "Migrar Usuarios: Confirmaci\u00F3n"},
		{ "MIGRATED_USERS_HEADER", "Migrar Usuarios: Confirmaci\u00F3n"},
		{ "REALM_SELECTION_PAGE_TITLE", "Buscar y Seleccionar: Dominio de IM"},
    { "BUTTON_SELECT", "Seleccionar"},
		{ "BUTTON_FINISH", "Terminar"},
		{ "UCB_SELECTION_PAGE_TITLE", "Buscar y Seleccionar: Base de Creaci\u00F3n de Usuarios"},
		{ "USER_CREATE_BASE", "Base de Creaci\u00F3n de Usuarios"},
		{ "SHARED_SCHEMA_SELECTION_PAGE_TITLE", "Buscar y Seleccionar: Esquema Compartido"},
		{ "SHARED_SCHEMAS", "Esquema Compartido"},
		{ "CREATE_SHARED_SCHEMA_HEADER", "Crear Esquema Compartido"},
		{ "BUTTON_CREATE", "Crear"},
		{ "SINGLE_SEL_SHORT_DESC", "Seleccionar"},
		{ "MULTIPLE_SEL_SHORT_DESC", "Seleccionar"},
		{ "PRIVATE", "Privado" },
		{ "SHARED", "Compartido"},
		{ "DB", "Base de Datos" },
		{ "DOMAIN", "Dominio" },
		{ "ENTRY", "Usuario \u00DAnico" },
		{ "SUBTREE", "\u00C1rbol Secundario" },
		{ "TRUE", "Activado" },
		{ "false", "No Activado" },
		{ "USERS_REQUIRED_FOR_MIGRATION", "Usuarios necesarios para la migraci\u00F3n"},
		{ "OID_LOGIN_INFO", "Introduzca el usuario, contrase\u00F1a, host y puerto de Oracle Internet Directory." },
		{ "DB_OBJECTS_INFO", "El usuario de esquema con objetos incluidos tambi\u00E9n se borrar\u00E1." +
                     " Si no desea que este esquema se borre, elimine los usuarios de la lista de migraci\u00F3n. Los siguientes esquemas de usuarios a\u00FAn contienen objetos."},
		{ "FINAL_REVIEW_INFO", "Al final de esta sesi\u00F3n de migraci\u00F3n, las contrase\u00F1as tendr\u00E1n el formato <NOMBRE_USUARIO>_"},
		{ "PASSWORD_COL_HEADER", "Contrase\u00F1a" },
    { "SELECTED_SHARED_SCHEMAS_MESSAGE", "Los esquemas compartidos no se deben migrar, por lo tanto, los esquemas compartidos \"{0}\" seleccionados para la migraci\u00F3n se eliminar\u00E1n de la lista de migraci\u00F3n" },
    { "SELECTED_SHARED_SCHEMAS_MESSAGE_SINGLE", "Los esquemas compartidos no se deben migrar, por lo tanto, el esquema compartido \"{0}\" seleccionado para la migraci\u00F3n se eliminar\u00E1n de la lista de migraci\u00F3n" },
    { "REALM_NAME", "Dominio" },
    { "NO_ITEMS_FOUND", "No se ha encontrado ning\u00FAn elemento" },
    { "REALM_SELECTION_DESC", "Seleccionar de dominios de gesti\u00F3n de identidad existentes" },
    { "REALM_SEARCH_DESC", "Buscar dominios de gesti\u00F3n de identidad existentes" },
    { "UCB_SELECTION_DESC", "Seleccionar de bases de creaci\u00F3n de usuarios existentes" },
    { "UCB_SEARCH_DESC", "Buscar bases de creaci\u00F3n de usuarios existentes" },
    { "SEARCH", "Buscar" },
    { "SHARED_SCHEMA_SELECTION_DESC", "Seleccionar de esquemas compartidos existentes" },
    { "SHARED_SCHEMA_SEARCH_DESC", "Buscar esquemas compartidos existentes" },
    { "SEARCH_BUTTON", "Buscar" },
    { "SEARCH_PROMPT", "Buscar por" },
    { "SCHEMA", "Esquema" },
    { "OBJECT_COUNT_HEADER", "Recuento de Objetos" },
    { "MIGRATION_HEADER", "Migraci\u00F3n" },
    { "SHARED_SCHEMA_PROMPT", "Esquema Compartido" },
    { "SELECT_HEADER", "Seleccionar" },
    { "IMREALM_LIST_SUMMARY", "Lista de Dominios de Gesti\u00F3n de Identidad" },
    { "UCB_LIST_SUMMARY", "Lista de Bases de Creaci\u00F3n de Usuarios" },
    { "SCHEMAS_WITH_DBOBJECTS_LIST_SUMMARY", "Lista de Esquemas con Objetos de Base de Datos" },
    { "SHARED_SCHEMA_LIST_SUMMARY", "Lista de Esquemas Compartidos" },
    { "MIG_USERS_LIST_SUMMARY", "Lista de Usuarios a Migrar" },
    { "MIGRATED_USERS_LIST_SUMMARY", "Lista de Usuarios Migrados" },
    { "IM_REALM_SEARCH_DESC", "Haga clic para agregar un dominio de gesti\u00F3n de identidad" },
    { "UCB_SEARCH_DESC_BINDING", "Haga clic para agregar una base de creaci\u00F3n de usuarios" },
    { "SHARED_SCHEMA_SEARCH_DESC_BINDING", "Haga clic para agregar un esquema compartido" },
    { "WILD_CHAR_USAGE_TIP", "utilice '%' como car\u00E1cter comod\u00EDn" }
  };
}
