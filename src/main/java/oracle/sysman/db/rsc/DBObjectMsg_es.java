package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * The _es suffix places this class in the Spanish locale slot of the DBObjectMsg bundle family.
 * ResourceBundle.getBundle finds it only by that exact class name in this package, so renaming or
 * moving it hides it from lookup. The class must stay public with an accessible no-argument
 * constructor, which it has implicitly, because getBundle instantiates it reflectively.
 */
public class DBObjectMsg_es extends ListResourceBundle implements DBObjectMsgID {
   
	/**
	 * ListResourceBundle calls this to get every key/value pair this locale supplies. It does not
	 * call it again once its lookup table is built. Keys absent here are looked up in the parent
	 * bundle of the same family, if ResourceBundle.getBundle linked one. Otherwise getString
	 * throws MissingResourceException.
	 */
	@Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. Any caller that writes into the
        // result changes what every later new instance of this class would load.
        return contents;
    }

    /**
     * Each row is a two-element pair of lookup key and localized value. Keys match exactly and are
     * case-sensitive, so a key here must match the caller's string character for character. Within
     * one bundle, if a key is listed more than once, ListResourceBundle keeps the later entry and
     * does not report it. Editing only an earlier copy of a repeated key therefore changes nothing
     * at runtime. A null key or null value makes ListResourceBundle throw NullPointerException
     * when it builds its lookup table. That failure surfaces on the first getString or getObject
     * call against this bundle, not at class load.
     */
    static final Object[][] contents = 
{
    { "MVTEMPLATE", "Plantilla de Vista Materializada" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NAME", "Nombre" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SCHEMA", "Esquema" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SOURCE", "Origen" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "METHODS", "M\u00e9todos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ERRORS", "Errores" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEARCH_RESULTS", "Resultados de la B\u00fasqueda" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NAMED_SEARCH_RESULTS", "Resultados de la B\u00fasqueda de {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OEM_SEARCH_RESULTS", "Oracle Enterprise Manager - Resultados de la B\u00fasqueda" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DATABASE_LOGIN", "Conexi\u00f3n a Base de Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OEM_SHOW_DDL", "Oracle Enterprise Manager - Mostrar DDL" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OEM_SHOW_SQL", "Oracle Enterprise Manager - Mostrar SQL" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "EDIT_OBJ_HDR", "Editar {0}: {1}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "VIEW_OBJ_HDR", "Ver {0}: {1}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CREATE_OBJ_HDR", "Crear {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CANCEL", "Cancelar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "BACK", "Atr\u00e1s" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOWSQL", "Mostrar SQL" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OK", "Aceptar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOWCMD", "Mostrar Comando" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CONTINUE", "Continuar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "REVERT", "Revertir" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "APPLY", "Aplicar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OPTIONS", "Opciones" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "VALUES", "Valores" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DELETE", "Suprimir" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DELETE_WITH_OPTIONS", "Suprimir con Opciones" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SELECT", "Seleccionar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEARCH", "Buscar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "GO", "Ir" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RESULTS", "Resultados" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ADD", "Agregar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "REMOVE", "Eliminar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "EDIT", "Editar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "YES", "S\u00ed" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NO", "No" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CREATE", "Crear" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CREATE_TABLE", "Crear Tabla" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ADVANCED_SEARCH", "B\u00fasqueda Avanzada" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LOGIN", "Conectar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MODIFY", "Modificar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ENABLE", "Activar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DISABLE", "Desactivar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ENABLED", "Activado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DISABLED", "Desactivado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ENABLED_COLUMN", "\u00bfActivado?" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "GENERAL", "General" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ADVANCED", "Avanzado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "STORAGE", "Almacenamiento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INDEX_STORAGE", "Almacenamiento de \u00cdndices" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OVERFLOWSTORAGE", "Almacenamiento de Desbordamiento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PERCENT", "%" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DEFAULT_OPT", "<Valor por Defecto>" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SYSTEM_ASSIGNED", "<Asignado por el Sistema>" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SYSTEM_ASSIGNED_NUM", "<Asignado por el Sistema {0}>" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUBMIT", "Enviar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SCHEDULE_JOB", "Planificar Trabajo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RETURN", "Volver" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "EXECUTE_SQL", "Ejecutar SQL en Varias Bases de Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LAUNCH_EXECUTE_SQL", "Ejecutar en Varias Bases de Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "BYTES", "B" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "KBYTES", "KB" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MBYTES", "MB" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DEFAULT", "Valor por Defecto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "VALUE", "Valor" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LOGGING", "Registro" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NOLOGGING", "Sin Registro" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OVERWRITE_LOGGING", "Sustituir Valor de Registro por Defecto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LOGGING_ON", "Registro: Generar redo logs. Las actualizaciones son m\u00e1s lentas, pero recuperables." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LOGGING_OFF", "Sin Registro: No se generan redo logs. Las actualizaciones son m\u00e1s r\u00e1pidas, pero no son recuperables." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PARELLEL", "Paralelo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CACHING", "Cach\u00e9" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INITIAL_SIZE", "Tama\u00f1o Inicial" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NEXT_SIZE", "Siguiente Tama\u00f1o" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INCREMENT_SIZE", "Aumentar Tama\u00f1o (%)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MINIMUM_NUMBER", "N\u00famero M\u00ednimo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MAXIMUM_NUMBER", "N\u00famero M\u00e1ximo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "UNLIMITED", "Ilimitado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LOCAL", "Local" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DICTIONARY", "Diccionario" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ALLOCATION_TYPE", "Tipo de Asignaci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "AUTOMATIC", "Autom\u00e1tico" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "UNIFORM", "Uniforme" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MANUAL", "Manual" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SPACE_USAGE", "Uso de Espacio" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "FREE_SPACE_PCT", "Espacio Libre (PCTFREE)(%)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "USED_SPACE_PCT", "Espacio Usado (PCTUSED)(%)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NUM_OF_TRAN", "N\u00famero de Transacciones" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INITIAL", "Inicial" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MAXIMUM", "M\u00e1ximo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MINIMUM", "M\u00ednimo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "FREE_LISTS", "Listas de Bloques Libres" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "FREE_LIST_GROUPS", "Grupos de Listas de Bloques Libres" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "BUFFER_POOL", "Pool de Buffers" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "EXTENT_ALLOCATION", "Asignaci\u00f3n de Extensi\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEGMENT_MANAGEMENT", "Gesti\u00f3n de Segmentos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "USED_SPACE", "Espacio Usado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "STORAGE_TIP", "Los valores por defecto para los par\u00e1metros de almacenamiento son aceptables en la mayor\u00eda de los casos. En algunas ocasiones, se pueden cambiar estas opciones para mejorar el rendimiento de los objetos." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "STATISTICS", "Estad\u00edsticas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LOB_DEFAULT_SETTINGS", "Utilice estos valores para todas las nuevas columnas Lob." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LOB_STORAGE_ATTRIBUTES", "Atributos de Almacenamiento de LOB" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LOB_ATTRIBUTES", "Atributos LOB" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEGMENT", "Nombre de Segmento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NUM_OF_BLOCKS_ACC", "Tama\u00f1o de Datos Accedidos a la Vez (CHUNK)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PCTVERSION", "Espacio Usado para Mantener Versiones Antiguas de LOB (PCTVERSION)(%)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ENABLE_STORAGE_IN_ROW", "Almacenar Datos LOB en Fila (ENABLE STORAGE IN ROW)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LOBSTORAGE", "Almacenamiento de LOB" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEGMENT_CONTROL_HINT", "Utilice <Asignado por el Sistema> para permitir a la base de datos asignar un nombre \u00fanico para este segmento." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TABLESPACE_CONTROL_HINT", "Utilice <Valor por Defecto> para utilizar el tablespace por defecto." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CHANGE", "Cambiar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "REFRESHTS", "Refrescar Atributos de Tablespace" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "IOT_TIP", "Es necesaria una restricci\u00f3n de clave primaria para una tabla organizada por \u00edndices." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ADD_PRIMARY_KEY_LINK", "Haga clic aqu\u00ed para agregar una clave primaria" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "COMPRESS", "N\u00famero de Columnas de Clave Primaria a Comprimir" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OVERFLOW_OPTIONS", "Opciones de Desbordamiento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "USE_OVERFLOW_DATA_SEGMENT", "Usar Segmento de Datos de Desbordamiento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PERCENT_THRESHOLD", "Umbral (%)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INCLUDING_COLUMN", "Incluir Columna" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SELECT_OBJECT_TYPE_SCHEMA", "Introduzca un nombre de esquema y un nombre de objeto para filtrar los datos que aparecer\u00e1n en el juego de resultados." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SELECT_OBJECT_TYPE_MC", "Introduzca un nombre de objeto para filtrar los datos que aparecer\u00e1n en el juego de resultados." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ENTER_OBJECT_NAME", "Introduzca los criterios de b\u00fasqueda para filtrar los datos que aparecer\u00e1n en la tabla de resultados." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SCHEMA_NAME_COLON", "Esquema" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECT_NAME_COLON", "Nombre del Objeto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECT_TYPE_COLON", "Tipo de Objeto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SELECT_TABLESPACE", "Seleccionar Tablespace" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SCHEMA_TABLE_LABEL", "Tabla (Esquema.Tabla)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SCHEMA_VIEW_LABEL", "Vista (Esquema.Vista)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SCHEMA_OBJECT_LABEL", "Objeto (Esquema.Objeto)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEARCH_AND_SELECT_SCHEMA", "Buscar y Seleccionar: Esquema" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEARCH_AND_SELECT_TABLESPACE", "Buscar y Seleccionar: Tablespace" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TO_FIND_ITEM", "Para buscar un elemento, introduzca una palabra en el campo de texto y haga clic en el bot\u00f3n \"Ir\". Para ver una lista de todos los elementos, limpie el recuadro de b\u00fasqueda y haga clic en el bot\u00f3n \"Ir\"." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEARCH_FOR_TABLESPACE", "Buscar Tablespace" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SELECT_VALUE", "Seleccionar Valor" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SELECT_A_VALUE", "Seleccione un valor" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SELECT_VALUE_FROM_LIST", "Seleccione un valor de la siguiente lista." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DDL", "Mostrar DDL" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SQL", "SQL" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "WARNING", "Advertencia" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NO_ITEMS_FOUND", "No se ha encontrado ning\u00fan elemento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEARCH_AND_SELECT_HEADER", "Buscar y Seleccionar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEARCH_FOR_SCHEMA", "Buscar Esquema" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJ_REF_PRIV_REVOKE_OPT_INSTRUCTION", "Los elementos que ha seleccionado contienen el privilegio de objeto REFERENCES, especifique el siguiente par\u00e1metro de revocaci\u00f3n para suprimir el privilegio." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJ_EXEC_PRIV_REVOKE_OPT_INSTRUCTION", "Los elementos que ha seleccionado contienen el privilegio de objeto EXECUTE, especifique el siguiente par\u00e1metro de revocaci\u00f3n para suprimir el privilegio." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "GRANT_PRIVS_INSTRUCTION", "En primer lugar, seleccione algunos privilegios de la tabla \"Privilegios Disponibles\" y, a continuaci\u00f3n, busque y seleccione el usuario (rol) al que desea otorgar los privilegios. Active la opci\u00f3n de la parte inferior de la pantalla si desea otorgar privilegios de objeto a otros usuarios y roles." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PRIVILEGE", "Privilegio" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "AVAIL_PRIVS_HEADER", "Privilegios Disponibles" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "GRANT_TO_HEADER", "Usuarios y Roles Disponibles" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SELECT_USER_ROLE", "Seleccione el tipo de b\u00fasqueda y, opcionalmente, introduzca un nombre de usuario (rol) para filtrar los datos que aparecen en la tabla de resultados." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "GRANT_OPTION", "Permitir al Usuario Otorgar Privilegios de Objeto a otros Usuarios y Roles" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEARCH_FOR", "Buscar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NEED_PRIVILEGE", "Debe seleccionar al menos un privilegio." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NEED_USER_OR_ROLE", "Debe seleccionar al menos un usuario o rol." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CANNOT_GRANT_ROLE_WITH_GRANT_OPTION", "La lista seleccionada de usuarios con privilegios tiene roles. No puede otorgar el privilegio WITH GRANT OPTION a un rol." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "REVOKE_OBJ_PRIV_OPTION_HDR", "Opci\u00f3n Revocar Privilegio de Objeto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "VALIDATION_ERROR", "Error de Validaci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ERROR_SELECT_VALUES", "No se ha detectado ninguna selecci\u00f3n, seleccione primero algunos valores de la tabla de resultados." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CORRECT_ERROR", "Corrija los siguientes errores:" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SQL_ERROR", "Error SQL" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "UPDATE_MESSAGE", "Mensaje de Actualizaci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INFORMATION", "Informaci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ERROR", "Error" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_MOD_OBJ", "El objeto se ha modificado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_MOD_OBJ_WITH_ARGS", "{0} {1} se ha modificado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_MOD_OBJ_WITH_JOB_ARGS", "Se enviar\u00e1 como trabajo el cambio realizado en las opciones de cifrado de {0} {1}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_GRANT_PRIVILEGE", "Los privilegios se han otorgado correctamente a {0} {1}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_MOD_OBJ_PRIVILEGE", "Los privilegios en {0} {1} se han modificado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJ_PRIVS_HEADER", "Privilegios de Objeto en {0}: {1}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "GRANT_PRIVS_ON", "Otorgar Privilegios en {0}: {1}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ADD_PRIVS_ON", "Agregar Privilegios en {0}: {1}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NO_PRIVS_GRANTED_ON_OBJ", "No se ha otorgado ning\u00fan privilegio" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NO_NAME_ERROR", " Se debe especificar el nombre" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NO_SCHEMA_ERROR", " Se debe especificar el esquema" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INVALID_SCHEMA", "Se ha especificado un esquema no v\u00e1lido" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_DEL_OBJ", "El objeto se ha suprimido correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_DEL_OBJS", "Los siguientes objetos se han suprimido correctamente. {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_DEL_OBJ_WITH_ARGS", "{0} {1} se ha suprimido correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_ENABLE_OBJ_WITH_ARGS", "{0} {1} se ha activado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_DISABLE_OBJ_WITH_ARGS", "{0} {1} se ha desactivado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_DEL_OBJS_WITH_ARGS", "{0} {1} se han suprimido correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_DROP_OBJ", "{0} {1} se ha borrado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_DROP_OBJS", "{0} {1} se han borrado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_TRUNCATE_OBJ", "{0} {1} se ha truncado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_TRUNCATE_OBJS", "{0} {1} se han truncado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_ACTIVATE_OBJ", "{0} se ha activado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_DEACTIVATE_OBJ", "{0} se ha desactivado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_DEACTIVATE", "No hay ning\u00fan plan de recursos activo actualmente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_OPERATION_TBS", "El tablespace se ha modificado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_CREATE_OBJ", "El objeto se ha creado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_CREATE_SCHEMA_OBJ", "{0} se ha creado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_CREATE_OBJ_WITH_ARGS", "{0} {1} se ha creado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_CREATE_JOB_WITH_ARGS", "El trabajo {0} se ha ejecutado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_EXECUTE_DM_TASK_WITH_ARGS", "La tarea {0} se ha ejecutado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESS_TERMINATE_DM_TASK_WITH_ARGS", "La tarea {0} ha terminado correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECT_SUC_ENABLED", "{0} {1} se ha activado correctamente." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECT_SUC_DISABLED", "{0} {1} se ha desactivado correctamente." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECTS_SUC_ENABLED", "{0} {1} se han activado correctamente." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECTS_SUC_DISABLED", "{0} {1} se han desactivado correctamente." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECTS_SUC_COMPILED", "{0} se han compilado correctamente." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECTS_COMPILED_WITH_ERROR", "{0} {1} se han compilado con errores de compilaci\u00f3n." },//$NON-NLS-1$ //$NON-NLS-2$
    { "INVALID_OBJECTS_COMPILED_WITH_ERROR", "Todos los objetos seleccionados se han compilado con errores de compilaci\u00f3n." },//$NON-NLS-1$ //$NON-NLS-2$
    { "INVALID_OBJECTS_COMPILED_SUCCESSFULLY", "Todos los objetos seleccionados se han compilado correctamente y son objetos v\u00e1lidos, se han eliminado de la tabla de resultados de objetos no v\u00e1lidos."},//$NON-NLS-1$ //$NON-NLS-2$
    { "INVALID_OBJECTS_COMPILED_UPDATE_MSG", "Algunos objetos se han compilado con errores pero otros se han compilado correctamente y se han eliminado de la tabla de resultados.",},//$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECTS_WITH_COMPILE_ERRORS_MSG", "Los objetos seleccionados que permanecen en la tabla se han compilado con errores de compilaci\u00f3n."},//$NON-NLS-1$ //$NON-NLS-2$
    { "ERROR_DROP_JAVACLASS_MSG", "Los siguientes objetos de clase java de la selecci\u00f3n actual no se pueden borrar, ya que son los resultados de la compilaci\u00f3n de objetos de origen java existentes. Para borrar estos objetos de clase java, seleccione los objetos de origen java correspondientes en la tabla y vuelva a intentarlo. {0}"}, //$NON-NLS-1$ //$NON-NLS-2$
    { "INVALID_OBJECTS_INSTRUCTION", "Esta tabla muestra los objetos no v\u00e1lidos actuales en la base de datos. Algunos objetos pueden ser v\u00e1lidos despu\u00e9s de la recompilaci\u00f3n." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INVALID_OBJECTS_INST", "Esta tabla es el resultado de objetos no v\u00e1lidos actuales de la base de datos destino. Haga clic en el bot\u00f3n Refrescar para actualizar el resultado. Tambi\u00e9n puede recompilar o suprimir los objetos no v\u00e1lidos existentes. Algunos objetos se pueden convertir en v\u00e1lidos despu\u00e9s de la compilaci\u00f3n y se eliminar\u00e1n de la tabla."}, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECTS_WITH_COMPILE_ERRORS", "Objetos con Errores de Compilaci\u00f3n"},//$NON-NLS-1$ //$NON-NLS-2$
    { "SUCCESSFULLY_COMPILED_OBJS", "Objetos Recompilados Correctamente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CONFIRMATION", "Confirmaci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DB_ERROR", "Error de Base de Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NOT_FOUND", "No Encontrado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NO_OBJ_FOUND", "No se ha encontrado ning\u00fan objeto coincidente. Vuelva a intentarlo." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NOT_IMPL_YET", "Todav\u00eda no est\u00e1 implementado. Pr\u00f3ximamente." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "JOB_NAME_NOT_UNIQUE_ERROR", "El nombre del trabajo especificado no es \u00fanico. Especifique un nombre de trabajo \u00fanico." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CHANGES_DETECTED_MSG", "Ha realizado algunos cambios en el objeto. Revierta o aplique los cambios antes de utilizar la operaci\u00f3n \"{0}\"." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CANNOT_DISPLAY_CONTENTS", "El sin\u00f3nimo {0} no est\u00e1 en una tabla o vista. El contenido s\u00f3lo puede aparecer para tablas y vistas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CANNOT_DISPLAY_CONTENTS_FOR_REMOTE_DB", "El sin\u00f3nimo {0} es para un objeto de una base de datos remota. El contenido s\u00f3lo puede aparecer para objetos de la base de datos local." },//$NON-NLS-1$
    { "DISPLAY_ALL_ROWS_OPTION", "Mostrar Todas las Columnas y Todas las Filas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "REFINE_QUERY_OPTION", "Seleccionar Columnas y Especificar la Cl\u00e1usula Where" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "REFINE_QUERY_CONDITION_OPTION", "Seleccionar Columnas y Especificar la Cl\u00e1usula de Condici\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SURE_ACTIVATE", "\u00bfSeguro que desea activar el plan de recursos {0}?" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SURE_DEACTIVATE", "\u00bfSeguro que desea desactivar {0}?" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SURE_DELETE", "\u00bfSeguro que desea suprimir {0} {1}?" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SURE_DELETE_TABLE", "Al borrar una tabla, se elimina la definici\u00f3n de la tabla del diccionario de datos. No se podr\u00e1 acceder a ninguna fila de la tabla. Se borrar\u00e1n todos los \u00edndices y disparadores asociados. Se mantendr\u00e1n todas las vistas, unidades de programa PL/SQL y sin\u00f3nimos asociados, pero no ser\u00e1n v\u00e1lidos. \u00bfSeguro que desea suprimir la tabla {0}?" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SURE_DELETE_TABLES", "Al borrar una tabla, se elimina la definici\u00f3n de la tabla del diccionario de datos. No se podr\u00e1 acceder a ninguna fila de la tabla. Se borrar\u00e1n todos los \u00edndices y disparadores asociados. Se mantendr\u00e1n todas las vistas, unidades de programa PL/SQL y sin\u00f3nimos asociados, pero no ser\u00e1n v\u00e1lidos. \u00bfSeguro que desea suprimir las siguientes tablas? {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SURE_DELETE_OBJECTS", "\u00bfSeguro que desea suprimir {0}? {1}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SURE_DELETE_THE_OBJECTS", "\u00bfSeguro que desea suprimir {0} {1}?" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SURE_DELETE_NUM_OBJECTS", "\u00bfSeguro que desea suprimir los siguientes objetos? {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SURE_USEROPS", "\u00bfSeguro que desea {0} {1} {2}?" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "FAILED_TO_COMMIT", "Fallo al confirmar: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "FAILED_TO_INITIALIZE", "Fallo al inicializar el objeto:" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "EXAMINE_AND_CORRECT", "Examine y corrija los siguientes errores y vuelva a intentar la operaci\u00f3n:" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SURE_CREATE", "No se ha encontrado {0} {1}. \u00bfDesea crearlo?" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SIZE_RANGE_INCORRECT", "El tama\u00f1o debe ser un entero positivo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LENGTH_TYPE_INCORRECT", "La longitud s\u00f3lo se aplica a tipos CHAR, VARCHAR, NUM, FLOAT y RAW" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LENGTH_RANGE_INCORRECT", "La longitud debe ser un entero positivo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PRECISION_TYPE_INCORRECT", "La precisi\u00f3n s\u00f3lo se aplica al tipo NUMBER" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PRECISION_RANGE_INCORRECT", "La precisi\u00f3n debe ser un entero positivo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RESTORED_ORIGINAL", "No ha realizado ning\u00fan cambio en la hoja de propiedades actual" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MSG_SUCCESS_SWITCHED", "El grupo de logs se ha cambiado correctamente." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MSG_SUCCESS_CHECKPOINT", "El punto de control se ha terminado correctamente." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MSG_SUCCESS_CLEARED", "El grupo de logs se ha limpiado correctamente." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MSG_SIZING_ADVICE_NO_DATA", "La base de datos no tiene suficientes actividades para la estimaci\u00f3n. El intervalo de cambio de redo logs en l\u00ednea recomendado es de 30 minutos. Si se cambian antes, utilice archivos de redo log de mayor tama\u00f1o." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MSG_SIZING_ADVICE_WITH_DATA", "Los redo logs se cambian actualmente cada {0} minutos aproximadamente. El intervalo de cambio de redo logs en l\u00ednea recomendado es de 30 minutos. Si se cambian antes, utilice archivos redo log de mayor tama\u00f1o." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MSG_SIZING_ADVICE_10I_NO_DATA", "La base de datos no puede recomendar el tama\u00f1o de archivo redo log \u00f3ptimo. Defina el par\u00e1metro de inicializaci\u00f3n FAST_START_MTTR_TARGET." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MSG_SIZING_ADVICE_10I_WITH_DATA", "El tama\u00f1o del archivo redo log \u00f3ptimo recomendado es de {0} MB." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "STATUS", "Estado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PARTITIONED", "Particionado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PARTITION_TYPE", "Tipo de Partici\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NUM_PARTITION", "Particiones" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NUM_SUB_PARTITION", "Subparticiones" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "IOT", "IOT" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CLUSTERED", "En Cluster" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OWNER", "Propietario" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TABLE_OWNER", "Propietario de Tabla" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INDEXED_COLUMNS", "Columnas Indexadas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INDEX_TYPE", "Tipo de \u00cdndice" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SPATIAL_COLS", "Crear \u00edndice en columna espacial \u00fanica" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RESET", "Restablecer" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NON_SPATIAL_COLS", "Crear \u00edndice en una o m\u00e1s columnas no espaciales" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TABLE_TYPE", "Tipo de Tabla" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LAST_ANALYZED", "\u00daltimo An\u00e1lisis" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CREATED", "Creado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LAST_MODIFIED", "Fecha de Modificaci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TYPE", "Tipo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "EVENT", "Evento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "BASE_OBJ_TYPE", "Tipo de Objeto Base" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "BASE_OBJ_SCHEMA", "Esquema de Objeto Base" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "BASE_OBJ_OWNER", "Propietario de Objeto Base" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "BASE_OBJ_NAME", "Nombre de Objeto Base" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECT_SCHEMA", "Esquema del Objeto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECT_NAME", "Nombre del Objeto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECT", "Objeto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "REF_OBJECT_NAME", "Nombre de Objeto de Referencia" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "REF_OBJECT_TYPE", "Tipo de Objeto de Referencia" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SCHEMA_NAME", "Nombre de Esquema" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECT_TYPE", "Tipo de Objeto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LINK", "Enlace" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MIN_VAL", "Valor M\u00ednimo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MAX_VAL", "Valor M\u00e1ximo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INTERVAL", "Intervalo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CYCLE", "Ciclo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ORDER", "Orden" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CACHE", "Cach\u00e9" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LOGIN_ATTEMPTS", "Intentos de Conexi\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PASSWORD_LIFETIME", "Duraci\u00f3n de la Contrase\u00f1a (D\u00edas)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LOCKOUT_TIME", "Tiempo de Bloqueo (D\u00edas)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CONNECT_TIME", "Tiempo de Conexi\u00f3n (Min.)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "IDLE_TIME", "Tiempo de Inactividad (Min.)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CONCURRENT_SESSIONS", "Sesiones Simult\u00e1neas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CONSUMER_GROUP", "Grupo de Consumidores" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MANDATORY", "Obligatorio" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TDE", "TDE" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DESCRIPTION", "Descripci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHORT_DESC", "Descripci\u00f3n Breve" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LONG_DESC", "Descripci\u00f3n Larga" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "EXTENTS", "Extensiones" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NUM_DATAFILES", "N\u00famero de Archivos de Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SIZE_M", "Tama\u00f1o (MB)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TOTAL_SIZE_M", "Tama\u00f1o Total (MB)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LIMIT", "L\u00edmite" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ELEM_TYPE_SCHEMA", "Esquema de Tipo de Elemento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ELEM_TYPE_NAME", "Nombre de Tipo de Elemento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "USED_SIZE_M", "Usado (MB)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TOTAL_USED_M", "Total Usado (MB)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "USED_PERCENT", "Usado (%)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "FREE_SIZE_M", "Libre (MB)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TOTAL_FREE_M", "Total Libre (MB)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "EXTENT_MGMT", "Gesti\u00f3n de Extensiones" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "AUTHENTICATION", "Autenticaci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INCOMPLETE", "Incompleto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NUM_ATTRIBUTES", "N\u00famero de Atributos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NUM_METHODS;", "N\u00famero de M\u00e9todos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "COLUMN_NAME", "Nombre de Columna" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "XMLTYPE_COLUMN_NAME", "Nombre de Columna de Tipo XML" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DATA_TYPE", "Tipo de Dato" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "COLUMN", "Columna" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "GROUP", "Grupo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NUM_MEMBERS", "N\u00famero de Miembros" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "THREAD", "Thread" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ARCHIVED", "Archivado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SIZE_K", "Tama\u00f1o (KB)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "FIRST_CHANGE_NUM", "N\u00famero de Primer Cambio" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "USERTYPE", "Tipo de Usuario" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ACCOUNTSTATUS", "Estado de la Cuenta" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "EXPIREDATE", "Fecha de Vencimiento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DEFAULTTABLESPACE", "Tablespace por Defecto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TEMPTABLESPACE", "Tablespace Temporal" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "USERNAME", "Nombre de Usuario" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "FILENAME", "Nombre de Archivo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "AUTO_EXTEND", "Ampliaci\u00f3n Autom\u00e1tica" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ALERT_STATUS", "Estado de la Alerta" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ALL", "Todo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "VALID", "V\u00e1lido" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INVALID", "No v\u00e1lido" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PARENT_FOLDER", "Carpeta Principal" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MEASURES", "Medidas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ACTIVE_INSTANCES", "Instancias" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "WRAPS", "Reajustes" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHRINKS", "Reducciones" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "HIGH_WATER_MARK_M", "L\u00edmite Superior (MB) " }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ACTIVE_TRANS", "Transacciones Activas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ACTIVATE", "Activar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ACTIVATE_DEACTIVE", "Activar/Desactivar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DEACTIVATE", "Desactivar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CREATE_LIKE", "Crear como" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "COMPILE", "Compilar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RECOMPILE", "Recompilar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOW_DEPENDENCIES", "Mostrar Dependencias" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "GENERATE_DDL", "Generar DDL" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CREATE_SYNONYM", "Crear Sin\u00f3nimo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECT_PRIVS", "Privilegios de Objeto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "GRANT_PRIVS", "Otorgar Privilegios" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ANALYZE", "Gestionar Estad\u00edsticas del Optimizador" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "REORGANIZE", "Reorganizar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CREATE_INDEX", "Crear \u00cdndice" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CREATE_TRIGGER", "Crear Disparador" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DISPLAY_CONTENTS", "Mostrar Contenido" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CREATE_REPORT", "Crear Informe" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHRINK", "Reducir" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHRINK_SEGMENTS", "Reducir Segmentos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ONLINE", "Online" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OFFLINE", "Offline" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "READ_ONLY", "S\u00f3lo Lectura" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PLACE_ONLINE", "Poner Online" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TAKE_OFFLINE", "Poner Offline" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHRINK_ADVICE_TS", "Ejecutar Asesor de Segmentos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHRINK_ADVICE_SCHEMA", "Ejecutar Asesor de Segmentos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "VIEW_DATA", "Ver Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOW_GRANTEES", "Mostrar Usuarios con Privilegios" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MAP_STORAGE", "Asignar Almacenamiento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOW_FILE_STATISTICS", "Mostrar Estad\u00edsticas de Archivo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ADD_DATAFILE", "Agregar Archivo de Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ADD_RBS", "Agregar Segmento de Rollback" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MAKE_READONLY", "Permitir S\u00f3lo Lectura" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MAKE_WRITABLE", "Permitir Escritura" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "GET_SPACE_ADVICE", "Obtener Consejo de Espacio" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SWITCH_LOGFILE", "Cambiar Archivo Log" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "FORCE_CHECKPOINT", "Forzar Punto de Control" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CLEAR_LOGFILE", "Limpiar Archivo Log" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SIZING_ADVICE", "Consejo de Tama\u00f1o" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "REFRESH", "Refrescar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEGMENT_SHRINK", "Reducir Segmento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "REORGANIZE_TBSPC", "Reorganizar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MAKE_LOCAL", "Gestionar Localmente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOW_SEGMENTS", "Mostrar Contenido del Tablespace" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ENCRYPTED", "Cifrado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOW_COLUMNS", "Mostrar Columnas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOW_STGLAYOUT", "Mostrar Dise\u00f1o de Almacenamiento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ALL_SCHEMA_TYPE", "Todos los Tipos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ALL_SCHEMA_TYPES", "Todos los Tipos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CONTROLFILES", "Archivos de Control" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CONTROLFILE", "Archivo de Control" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DB_FEATURE_USAGE_STATS", "Estad\u00edsticas de Uso de Base de Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "VIEW", "Ver" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "VIEW_BUTTON", "Ver" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "VIEWS", "Vistas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PARAMETERS", "Par\u00e1metros" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ASYNC", "Opciones de Sincronizaci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "STALE", "Anticuado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PEND_TABLE_NAME", "Nombre de la Tabla Pendiente" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "VIEW_NAME", "Nombre de la Vista" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEQUENCE", "Secuencia" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEQUENCES", "Secuencias" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEQUENCE_NAME", "Nombre de la Secuencia" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TABLE", "Tabla" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TABLES", "Tablas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TABLE_PARTITIONS", "Tabla (Particiones)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CREATE_PARTITIONS", "Crear Particiones" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TABLE_NAME", "Nombre de la Tabla" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "XML_INDEXES", "\u00cdndices XLM" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PATH_TABLE_NAME", "Nombre de Tabla de Rutas de Acceso" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PATHS", "Rutas de Acceso" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CLUSTER_NAME", "Nombre del Cluster" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INDEX", "\u00cdndice" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INDEXES", "\u00cdndices" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INDEX_PARTITIONS", "\u00cdndice (Particiones)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INDEX_NAME", "Nombre del \u00cdndice" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PACKAGE", "Paquete" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PACKAGES", "Paquetes" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PACKAGE_NAME", "Nombre del Paquete" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PACKAGE_BODY", "Cuerpo del Paquete" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PACKAGE_BODIES", "Cuerpos de Paquetes" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PACKAGE_BODY_NAME", "Nombre de Cuerpo de Paquete" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PROCEDURE", "Procedimiento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PROCEDURES", "Procedimientos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PROCEDURE_NAME", "Nombre del Procedimiento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "FUNCTION", "Funci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "FUNCTIONS", "Funciones" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "FUNCTION_NAME", "Nombre de Funci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TRIGGER", "Disparador" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TRIGGERS", "Disparadores" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TRIGGER_NAME", "Nombre del Disparador" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SYNONYM", "Sin\u00f3nimo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SYNONYMS", "Sin\u00f3nimos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ARRAYTYPE", "Tipo de Matriz" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ARRAYTYPES", "Tipos de Matrices" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ARRAYTYPE_NAME", "Nombre de Tipo de Matriz" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECTTYPE", "Tipo de Objeto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECTTYPES", "Tipos de Objetos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OBJECTTYPE_NAME", "Nombre de Tipo de Objeto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TABLETYPE", "Tipo de Tabla" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TABLETYPES", "Tipos de Tablas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TABLETYPE_NAME", "Nombre de Tipo de Tabla" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PROFILE", "Perfil" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PROFILES", "Perfiles" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RESOURCE_DIRECTIVES", "Directivas de Grupos de Recursos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RESOURCE_DIRECTIVE", "Directiva de Grupo de Recursos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RESOURCE_GROUPS", "Grupos de Consumidores" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RESOURCE_GROUP", "Grupo de Consumidores de Recursos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RESOURCE_MAPPINGS", "Asignaciones de Grupos de Consumidores" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RESOURCE_MAPPING", "Asignaciones de Grupos de Consumidores" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RESOURCE_CONFIG", "Configuraci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RESOURCE_MONITORS", "Monitores de Recursos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RESOURCE_MONITOR", "Monitor de Recursos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RB_SEGMENT", "Segmento de Rollback" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TABLESPACE", "Tablespace" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TABLESPACES", "Tablespaces" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ROLE", "Rol" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ROLES", "Roles" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "USER", "Usuario" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "USERS", "Usuarios" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PROXY", "Proxy" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PROXIES", "Proxies" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OPTION", "Opci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PATH", "Ruta de Acceso" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DIRECTORY", "Directorio" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DIRECTORY_OBJECT", "Objeto de Directorio" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DIRECTORY_OBJECTS", "Objetos de Directorio" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DIROBJECT", "Objeto de Directorio" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DIROBJECTS", "Objetos de Directorio" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OLS_NOT_ENABLED", "Oracle Label Security no est\u00e1 activado en esta base de datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LABEL_COL", "Columna de Etiqueta" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OLS_POLICY", "Pol\u00edtica de Label Security" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OLS_POLICIES", "Pol\u00edticas de Label Security" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LSPOLICY", "LSPOLICY" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OLS_DATA_LABEL", "Etiqueta de Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OLS_DATA_LABELS", "Etiquetas de Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OLS_DATA_LABEL_ID", "DATALABEL" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OLS_POLICY_AUTH_OBJ", "Objeto Autorizado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OLS_POLICY_APPL_OBJ", "Objeto Aplicado de Pol\u00edtica" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OLS_POLICY_APPL_OBJS", "Objetos Aplicados de Pol\u00edtica" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OLS_POLICY_AUTH_OBJS", "Objetos Autorizados" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OLSAPPLOBJ", "OLSAPPLOBJ" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OLSAUTHOBJ", "OLSAUTHOBJ" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "WORKSPACE_OBJECT", "Espacio de Trabajo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "WORKSPACE_OBJECTS", "Espacios de Trabajo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "VERSION_ENABLED_OBJECT", "Tabla Activada de la Versi\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "VERSION_ENABLED_OBJECTS", "Tablas Activadas de la Versi\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "WORKSPACE_CREATE_SAVEPOINT_ACTION", "Crear Punto de Grabaci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "WORKSPACE_SHOW_DIFF_ACTION", "Mostrar Diferencias" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "WORKSPACE_SHOW_CONFLICT_ACTION", "Mostrar/Resolver Conflictos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "WORKSPACE_MERGE_ACTION", "Fusionar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "WORKSPACE_COMPRESS_ACTION", "Comprimir" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "WORKSPACE_ROLLBACK_ACTION", "Rollback" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "WORKSPACE_REFRESH_ACTION", "Refrescar" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "QTABLENAME", "Tabla de Colas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "QTYPE", "Tipo de Cola" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ENQENABLE", "Poner en Cola Activado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DEQENABLE", "Quitar de Cola Activado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "QUEUE_OBJECTS", "Colas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "QUEUE", "Cola" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NUM_OF_QUEUES", "N\u00famero de Colas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PAYLOAD_TYPE", "Tipo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "COMPATIBLE", "Compatible" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "QTABLE_OBJECTS", "Tablas de Colas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "QTABLE", "Tabla de Colas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUBSCRIBER", "Suscriptor" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SUBSCRIBERS", "Suscriptores" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ADDRESS", "Direcci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DBLINK", "Enlace de Base de Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RULE", "Regla" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TRANSFORMATION", "Transformaci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "FROM_TYPE", "Del Tipo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TO_TYPE", "Al Tipo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ATTRIBUTE_NUM", "N\u00famero de Atributo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TRANSFORMATION_EXPRESSION", "Expresi\u00f3n de Transformaci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MATVIEW_GROUP", "Grupo de Vistas Materializadas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LIBRARY", "Biblioteca" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CONTEXT", "Contexto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PROPAGATIONSCHEDULES", "Planificaciones de Propagaci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PROPAGATIONSCHEDULE", "Planificaci\u00f3n de Propagaci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DESTINATION", "Destino" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ENABLED", "Activado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TMPTBSGRPS", "Grupos de Tablespaces Temporales" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TMPTBSGRP", "Grupo de Tablespaces Temporales" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DATAFILES", "Archivos de Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DATAFILE", "Archivo de Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PLAN", "Plan" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RESOURCE_PLANS", "Planes de Recursos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RAC_RESOURCE_PLANS", "Planes de Recursos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RAC_RESOURCE_PLAN", "Plan de Recursos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RESOURCE_PLAN", "Plan de Recursos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CLUSTER", "Cluster" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "JAVA_SCHEMA_OBJECT", "Objeto de Esquema de Java" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "JAVASOURCE", "Origen Java" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "JAVASOURCES", "Or\u00edgenes Java" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "JAVASOURCE_NAME", "Nombre de Origen Java" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "JAVASOURCE_DATA", "Datos de Origen Java" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "JAVACLASS", "Clase Java" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "JAVACLASSES", "Clases Java" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "JAVACLASS_NAME", "Nombre de la Clase Java" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "JAVACLASS_DATA", "Datos de Clase Java" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LOAD_JAVA", "Cargar Java" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DROP_JAVA", "Borrar Java" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "REDOLOG", "Grupo de Redo Logs" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "REDOLOGS", "Grupos de Redo Logs" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "REDOLOG_MEMBER", "Miembro de Redo Log" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MCWS_JAVASOURCE_OWNER", "Esquema" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MCWS_JAVASOURCE_TYPE", "Origen Java" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MCWS_JAVASOURCE_CREATED", "Creado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MCWS_JAVASOURCE_LAST_MODIFIED", "Fecha de Modificaci\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MCWS_JAVASOURCE_STATUS", "Estado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DATABASE", "Base de Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DATABASE_LINK", "Enlace de Base de Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DATABASE_LINKS", "Enlaces de Base de Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEARCH_SEL_DB_LINK", "Buscar y Seleccionar: Enlace de Base de Datos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SERVICE_NAME", "Nombre del Servicio" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DBLINK_USERNAME", "Nombre de Usuario" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DBLINK_PUBLIC_DESC", "P\u00fablico. Este enlace de base de datos est\u00e1 disponible para todos los usuarios." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DIMENSION", "Dimensi\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DIMENSIONS", "Dimensiones" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DIMENSION_NAME", "Nombre de la Dimensi\u00f3n" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ANALYTIC", "Espacio de Trabajo Anal\u00edtico" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ANALYTICS", "Espacios de Trabajo Anal\u00edticos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ANALYTIC_NAME", "Nombre de Espacio de Trabajo Anal\u00edtico" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CUBE", "Cubo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CUBES", "Cubos" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CUBE_NAME", "Nombre de Cubo" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MEASFLDR", "Carpeta de Medidas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MEASFLDRS", "Carpetas de Medidas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MEASFLDR_NAME", "Nombre de Carpeta de Medidas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "PARENT_MEASFLDR", "Carpeta de Medidas Principal" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "OLAP_UNAVAILABLE", "La opci\u00f3n de OLAP no est\u00e1 activada en esta base de datos. Las funciones de OLAP no est\u00e1n disponibles." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DM_DM", "Miner\u00eda de Datos" }, //$NON-NLS-1$
    { "DM_FUNCTION", "Funci\u00f3n" }, //$NON-NLS-1$
    { "DM_ALGORITHM", "Algoritmo" }, //$NON-NLS-1$
    { "DM_CREATION_TIME", "Hora de Creaci\u00f3n" }, //$NON-NLS-1$
    { "DM_START_TIME", "Hora de Inicio" }, //$NON-NLS-1$
    { "DM_DURATION", "Duraci\u00f3n (minutos)" }, //$NON-NLS-1$
    { "DM_MFS", "Valor de Funci\u00f3n" }, //$NON-NLS-1$
    { "DM_MFSS", "Valores de Funci\u00f3n" }, //$NON-NLS-1$
    { "DM_MFS_NAME", "Nombre de Valores de Funci\u00f3n" }, //$NON-NLS-1$
    { "DM_PD", "Datos F\u00edsicos" }, //$NON-NLS-1$
    { "DM_PDS", "Especificaci\u00f3n de Datos F\u00edsicos" }, //$NON-NLS-1$
    { "DM_PDSS", "Especificaciones de Datos F\u00edsicos" }, //$NON-NLS-1$
    { "DM_PDS_NAME", "Nombre de Datos F\u00edsicos" }, //$NON-NLS-1$
    { "DM_PDS_FORMAT", "Formato" }, //$NON-NLS-1$
    { "DM_MAO", "Salida de Aplicaci\u00f3n" }, //$NON-NLS-1$
    { "DM_MAOS", "Salidas de Aplicaci\u00f3n" }, //$NON-NLS-1$
    { "DM_MAO_NAME", "Nombre de Salida de Aplicaci\u00f3n" }, //$NON-NLS-1$
    { "DM_TASK", "Tarea de Miner\u00eda" }, //$NON-NLS-1$
    { "DM_TASKS", "Tareas de Miner\u00eda" }, //$NON-NLS-1$
    { "DM_TASK_NAME", "Nombre de Tarea de Miner\u00eda" }, //$NON-NLS-1$
    { "DM_TASK_STATE", "Estado de Ejecuci\u00f3n" }, //$NON-NLS-1$
    { "DM_TASK_STATE_ENTRY_TIME", "Hora de Entrada de Estado" }, //$NON-NLS-1$
    { "DM_TASK_EXECUTE", "Ejecutar" }, //$NON-NLS-1$
    { "DM_TASK_TERMINATE", "Terminar" }, //$NON-NLS-1$
    { "DM_MODEL", "Modelo" }, //$NON-NLS-1$
    { "DM_MODELS", "Modelos" }, //$NON-NLS-1$
    { "DM_MODEL_NAME", "Nombre de Modelo" }, //$NON-NLS-1$
    { "DM_RESULT", "Resultado" }, //$NON-NLS-1$
    { "DM_RESULTS", "Resultados" }, //$NON-NLS-1$
    { "DM_RESULT_NAME", "Nombre de Resultado" }, //$NON-NLS-1$
    { "LOCK_USER", "Bloquear Usuario" }, //$NON-NLS-1$
    { "UNLOCK_USER", "Desbloquear Usuario" }, //$NON-NLS-1$
    { "EXPIREPASSWD", "Forzar Vencimiento de Contrase\u00f1a" }, //$NON-NLS-1$
    { "MIGRATE_T0_ENT_USERS", "Migrar a Usuarios de Empresa" }, //$NON-NLS-1$
    { "SEARCH_SEL_USER_OBJ", "Buscar y Seleccionar: Objeto de Usuario" }, //$NON-NLS-1$
    { "SEARCH_INSTRUCTIONS", "Para buscar un elemento, seleccione un esquema de la lista desplegable, introduzca una palabra en el recuadro de texto y, a continuaci\u00f3n, haga clic en el bot\u00f3n \"Ir\". Para ver una lista de todas las tablas del esquema seleccionado, limpie el recuadro de b\u00fasqueda y haga clic en el bot\u00f3n \"Ir\" ." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEARCH_SCHEMA_OBJECT_INTS", "Para buscar un elemento, puede introducir un nombre de esquema y un nombre de objeto en el recuadro de texto y, a continuaci\u00f3n, hacer clic en el bot\u00f3n \"Ir\". Para ver una lista de todos los elementos, limpie el campo de texto y haga clic en el bot\u00f3n \"Ir\"" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEARCH_OBJ_NAME", "Buscar Nombre de {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEARCH_OBJECT_NAME", "Nombre del Objeto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEARCH_COLUMN_NAME", "Buscar Nombre de Columna" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEARCH_SELECT_SCHEMA_NAME", "Buscar y Seleccionar: Esquema" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEARCH_HINT", "Por defecto, la b\u00fasqueda devuelve todas las coincidencias en may\u00fasculas que comienzan por la cadena introducida. Para ejecutar una b\u00fasqueda de coincidencia exacta o sensible a may\u00fasculas/min\u00fasculas, introduzca la cadena de b\u00fasqueda entre comillas. Puede utilizar el s\u00edmbolo comod\u00edn (%) en la cadena entrecomillada." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "JAVA_SEARCH_HINT", "Por defecto, Origen Java y Clase Java realizan b\u00fasquedas sensibles a may\u00fasculas/min\u00fasculas. Para ejecutar una b\u00fasqueda de coincidencia exacta, introduzca la cadena de b\u00fasqueda entre comillas. Puede utilizar el s\u00edmbolo comod\u00edn (%) en la cadena entrecomillada." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DATAFILES_SEARCH_HINT", "Por defecto, los archivos de datos realizan b\u00fasquedas sensibles a may\u00fasculas/min\u00fasculas. Para ejecutar una b\u00fasqueda de coincidencia exacta, introduzca la cadena de b\u00fasqueda entre comillas. Puede utilizar el s\u00edmbolo comod\u00edn (%) en la cadena entrecomillada." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ROWS", "Filas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SEARCH_BY", "Buscar por" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NUMBER_OF_INDEXES", "N\u00famero de \u00cdndices" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "INDEX_OWNER", "Propietario del \u00cdndice" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NO_OBJECT_FOUND", "No se ha encontrado ning\u00fan objeto." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOWDEP_DEPENDENCIES_TAB", "Dependencias" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOWDEP_DEPENDENCIES_TITLE", "Mostrar Dependencias: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOWDEP_DEPENDENCIES_TEXT", "Los siguientes objetos son dependencias de {0}:" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOWDEP_DEPENDENTS_TAB", "Dependientes" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOWDEP_DEPENDENTS_TITLE", "Mostrar Dependientes: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOWDEP_DEPENDENTS_TEXT", "Los siguientes objetos dependen de {0}:" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOWDEP_TABLE_TRUNCATED", "Tabla Truncada" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOWDEP_DEPENDENCIES_TRUNCATED", "Se han encontrado m\u00e1s de 1000 dependencias: Se ha truncado la tabla de dependencias." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOWDEP_DEPENDENTS_TRUNCATED", "Se han encontrado m\u00e1s de 1000 dependientes: Se ha truncado la tabla de dependientes." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LINE_NUM", "N\u00famero de L\u00ednea" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "COLUMN_NUM", "N\u00famero de Columna" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ERROR_TEXT", "Texto de Error" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SHOW_ERRORS", "Mostrar Errores" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "HIDE_ERRORS", "Ocultar Errores" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "USER_DEFINED_TYPE_INCOMPLETE", "El tipo definido por el usuario no existe o est\u00e1 incompleto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "FULLOBJECTNAME_USAGE_INCORRECT", "El tipo no debe contener datos cuando est\u00e1 en modo predefinido" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TYPEREF_USAGE_INCORRECT", "La referencia no se debe utilizar en modo predefinido" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ARCHIVELOG", "Archive Log" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "COL_NAME", "Nombre" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "COL_SEQUENCE", "Secuencia" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "COL_THREAD", "Thread" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "COL_NUM_BACKUPS", "N\u00famero de Copias de Seguridad" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "COL_FIRST_CHANGE_NUM", "N\u00famero de Primer Cambio" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "COL_FIRST_TIME", "Hora del Primer Miembro" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "COL_ARCHIVAL_TIME", "Hora de Archivado" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "APPLIES_LENGTH", "S\u00f3lo se aplica a CHAR, VARCHAR, NUM, FLOAT y RAW" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "APPLIES_NUMBER", "S\u00f3lo se aplica a NUMBER" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RB_SEGMENTS", "Segmentos de Rollback" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "ARCHIVELOGS", "Archive Logs" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MATERIALIZED_VIEW", "Vista Materializada" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MATERIALIZED_VIEWS", "Vistas Materializadas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { ".MATERIALIZED_VIEW_SNAPSHOT", "Vista Materializada (Instant\u00e1nea)" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MASTER_OWNER", "Propietario Maestro " }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MASTER_TABLE", "Tabla Maestra" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MASTER_LINK", "Enlace Maestro" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "UPDATABLE", "Actualizable" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "CAN_USE_LOG", "Puede Utilizar Log" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LAST_REFRESH", "\u00daltimo Refrescamiento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MVIEW_LOG", "Log de Vista Materializada" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MATERIALIZED_VIEW_LOG", "Log de Vista Materializada" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MATERIALIZED_VIEW_LOGS", "Logs de Vistas Materializadas" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MASTER", "Maestro" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LOG_TABLE", "Tabla de Log" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "MEMBERS", "N\u00famero de Tablespaces Temporales" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "DEFAULTTMPGRP", "Valor por Defecto" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "REFRESH_GROUP", "Grupo de Refrescamiento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "REFRESH_GROUPS", "Grupos de Refrescamiento" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "NEXT_DATE", "Siguiente Fecha" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "BROKEN", "Interrumpido" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SESSION_TIMEOUT_TITLE", "Informaci\u00f3n de Sesi\u00f3n No Disponible" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "SESSION_TIMEOUT", "Enterprise Manager no ha podido continuar. La causa m\u00e1s probable de esta interrupci\u00f3n es que no se ha podido recuperar la informaci\u00f3n de sesi\u00f3n de la base de datos o que EM no ha podido procesar un marcador llamado por el usuario.\n\nHaga clic en Aceptar para continuar." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "TABLE_ROW_SELECTION_TIP", "Ha seleccionado {0} filas de los juegos de registros visualizados anteriormente." }, //$NON-NLS-1$
    { "INSUFFICIENT_PRIVS", "La aplicaci\u00f3n necesita m\u00e1s privilegios de base de datos de los que tiene otorgados actualmente. Haga clic en Ayuda para obtener informaci\u00f3n espec\u00edfica sobre la versi\u00f3n." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "HIDDEN", "Oculto" }, //$NON-NLS-1$
    { "QUERY", "Consulta" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "RESULT", "Resultado" }, //$NON-NLS-1$
    { "REFINE_QUERY", "Acotar Consulta" }, //$NON-NLS-1$
    { "SELECT_COLUMNS", "Seleccionar Columnas" }, //$NON-NLS-1$
    { "AVAILABLE_COLUMNS", "Columnas Disponibles" }, //$NON-NLS-1$
    { "SELECTED_COLUMNS", "Columnas Seleccionadas" }, //$NON-NLS-1$
    { "WHERE_CLAUSE", "Cl\u00e1usula WHERE" }, //$NON-NLS-1$
    { "WHERE_CLAUSE_TIP", "La cl\u00e1usula Where coloca un filtro en el juego de resultados. Empiece por \"where\" en el campo de texto. Por ejemplo, \" where ID=1000\"" }, //$NON-NLS-1$
    { "CONDITION_CLAUSE", "Cl\u00e1usula de Condici\u00f3n" }, //$NON-NLS-1$
    { "CONDITION_CLAUSE_TIP", "La cl\u00e1usula de condici\u00f3n coloca filtros en el juego de resultados, por ejemplo, \" where EMPNO=100 and SAL>10000\"" }, //$NON-NLS-1$
    { "GRAPH_NAVIGATOR", "Navegador de Gr\u00e1fico" }, //$NON-NLS-1$
    { "GRAPH_PREFERENCES", "Preferencias de Gr\u00e1fico" }, //$NON-NLS-1$
    { "ZOOM", "Zoom" }, //$NON-NLS-1$
    { "LAYOUT", "Dise\u00f1o" }, //$NON-NLS-1$
    { "ROOT_ON_TOP", "Ra\u00edz Arriba" }, //$NON-NLS-1$
    { "ROOT_ON_BOTTOM", "Ra\u00edz Abajo" }, //$NON-NLS-1$
    { "ROOT_ON_LEFT", "Ra\u00edz a la Izquierda" }, //$NON-NLS-1$
    { "ROOT_ON_RIGHT", "Ra\u00edz a la Derecha" }, //$NON-NLS-1$
    { "GRAPHICAL_TOPO_HEADER_TEXT", "Topolog\u00eda de E/S Gr\u00e1fica" }, //$NON-NLS-1$
    { "TABULAR_TOPO_HEADER_TEXT", "Topolog\u00eda de E/S Tabular" }, //$NON-NLS-1$
    { "FILE_MAP", "Asignaci\u00f3n de Archivo" }, //$NON-NLS-1$
    { "TABULAR_TOPO_BUTTON_TEXT", "Visualizaci\u00f3n Gr\u00e1fica" }, //$NON-NLS-1$
    { "GRAPHICAL_TOPO_BUTTON_TEXT", "Visualizaci\u00f3n Tabular" }, //$NON-NLS-1$
    { "TOPO_CHILDREN_COL_HEADER", "N\u00famero de Secundarios" }, //$NON-NLS-1$
    { "TOPO_STRIPE_COL_HEADER", "Tama\u00f1o de Segmento (KB)" }, //$NON-NLS-1$
    { "STORAGELAYOUT", "Dise\u00f1o de Almacenamiento" }, //$NON-NLS-1$
    { "STORAGELAYOUT_HEADER", "Dise\u00f1o de Almacenamiento para {0}: {1}" }, //$NON-NLS-1$
    { "FILEINFO", "Informaci\u00f3n de Archivo" }, //$NON-NLS-1$
    { "FILE_STATUS", "Estado del Archivo" }, //$NON-NLS-1$
    { "FILE_EXTENTS", "N\u00famero de Extensiones de Archivo" }, //$NON-NLS-1$
    { "FILE_STRUCTURE", "Estructura de Archivo" }, //$NON-NLS-1$
    { "MAPPED_FILE_SIZE", "Tama\u00f1o de Archivo Asignado (KB)" }, //$NON-NLS-1$
    { "REFRESH_MAP", "Refrescar Asignaci\u00f3n" }, //$NON-NLS-1$
    { "DROP_MAP", "Borrar Asignaci\u00f3n" }, //$NON-NLS-1$
    { "SELECTION_MODE", "Modo de Selecci\u00f3n" }, //$NON-NLS-1$
    { "SINGLE", "Simple" }, //$NON-NLS-1$
    { "MULTIPLE", "M\u00faltiple" }, //$NON-NLS-1$
    { "NO_STGLAYOUT_INFO", "No hay informaci\u00f3n de dise\u00f1o de almacenamiento." }, //$NON-NLS-1$
    { "REFRESH_MAP_INSTRUCTION", "Haga clic en el separador 'Informaci\u00f3n de Archivo' para refrescar la asignaci\u00f3n de archivo. Debe tener el rol SYSDBA para refrescar o borrar la asignaci\u00f3n." },//$NON-NLS-1$
    { "NO_STGLAYOUT_INFO_OBJ", "No hay informaci\u00f3n de dise\u00f1o de almacenamiento para este objeto." }, //$NON-NLS-1$
    { "REFRESH_MAP_SUCTITLE", "Refrescamiento de Asignaci\u00f3n Correcto" }, //$NON-NLS-1$
    { "REFRESH_MAP_SUCTEXT", "El refrescamiento de asignaci\u00f3n ha terminado correctamente. Haga clic en 'Dise\u00f1o de Almacenamiento' para ver informaci\u00f3n actualizada." }, //$NON-NLS-1$
    { "DROP_MAP_SUCTITLE", "Borrado de Asignaci\u00f3n Correcto" }, //$NON-NLS-1$
    { "DROP_MAP_SUCTEXT", "El borrado de asignaci\u00f3n ha terminado correctamente. No hay informaci\u00f3n de dise\u00f1o para el archivo." }, //$NON-NLS-1$
    { "IO_TOP_UNAVAILABLE", "No Disponible" }, //$NON-NLS-1$
    { "NO_DEPENDENT_FOUND", "No se han encontrado dependientes para el elemento." }, //$NON-NLS-1$
    { "NUM_SUB_ELEMENTS", "N\u00famero de Subelementos" }, //$NON-NLS-1$
    { "ELEMENT_SIZE", "Tama\u00f1o de Elemento" }, //$NON-NLS-1$
    { "STRIPE_SIZE", "Tama\u00f1o de Segmento" }, //$NON-NLS-1$
    { "OBJSIZE_ON_ELEMENT", "Tama\u00f1o de Objeto en el Elemento" }, //$NON-NLS-1$
    { "STG_DETAIL_HEADER", "Dise\u00f1o de Almacenamiento: Detalles" }, //$NON-NLS-1$
    { "STG_DEPEND_HEADER", "Dise\u00f1o de Almacenamiento: Dependientes" }, //$NON-NLS-1$
    { "STG_DEPEND_TITLE", "Oracle Enterprise Manager - Dise\u00f1o de Almacenamiento: Dependientes" }, //$NON-NLS-1$
    { "STG_DETAIL_TITLE", "Oracle Enterprise Manager - Dise\u00f1o de Almacenamiento: Detalles" }, //$NON-NLS-1$
    { "STG_DETAIL_ELEMENT", "Informaci\u00f3n del Elemento" }, //$NON-NLS-1$
    { "STG_DETAIL_SUPPLEM", "Informaci\u00f3n Complementaria" }, //$NON-NLS-1$
    { "STG_DEPEND_VIEWTREE", "Ver \u00c1rbol" }, //$NON-NLS-1$
    { "STG_DEPEND_VIEWLIST", "Ver Lista" }, //$NON-NLS-1$
    { "STG_SELECTION_ERROR", "Seleccione un elemento de asignaci\u00f3n de almacenamiento." }, //$NON-NLS-1$
    { "STG_VIEW_DETAILS", "Ver Detalles" }, //$NON-NLS-1$
    { "STG_SHOW_DEPENDENTS", "Mostrar Dependientes" }, //$NON-NLS-1$
    { "EXPAND", "Ampliar" }, //$NON-NLS-1$
    { "COLLAPSE", "Reducir" }, //$NON-NLS-1$
    { "GOTO_GRID", "Ir a Ubicaci\u00f3n de Cuadr\u00edcula" }, //$NON-NLS-1$
    { "PAN_LEFT", "Panor\u00e1mica Izquierda" }, //$NON-NLS-1$
    { "PAN_RIGHT", "Panor\u00e1mica Derecha" }, //$NON-NLS-1$
    { "PAN_UP", "Panor\u00e1mica Arriba" }, //$NON-NLS-1$
    { "PAN_DOWN", "Panor\u00e1mica Abajo" }, //$NON-NLS-1$
    { "ACTIONS", "Acciones" }, //$NON-NLS-1$
    { "LOGGED_IN_AS", "Conectado como {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LOGGED_IN_AS_LABEL", "Conectado como" }, //$NON-NLS-1$
    { "PERCENT_THR_HINT", "Especifique un valor entre 1 y 50. Todas las columnas que no forman parte de la clave primaria y que son lo suficientemente grandes como para utilizar m\u00e1s de este porcentaje del bloque de \u00edndice se almacenar\u00e1n en el segmento de desbordamiento." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "IOT_PROPERTIES", "Propiedades de IOT" }, //$NON-NLS-1$
    { "INCLUDING_COLUMN_HINT", "Todas las columnas posteriores a la especificada se almacenar\u00e1n en el segmento de desbordamiento." }, //$NON-NLS-1$
    { "NESTED_TABLE_ATTRIBUTES", "Atributos de Tabla Anidada" }, //$NON-NLS-1$
    { "NESTED_TABLE_NAME", "Nombre de Tabla Anidada" }, //$NON-NLS-1$
    { "TABLE_ORGANIZATION", "Organizaci\u00f3n de Tabla" }, //$NON-NLS-1$
    { "OBJECT_DOESNOT_EXIST", "El objeto no existe." }, //$NON-NLS-1$
    { "SCHEDULE", "Planificaci\u00f3n" }, //$NON-NLS-1$
    { "WINDOW", "Ventana" }, //$NON-NLS-1$
    { "SCHR_WINDOW", "Ventanas del Planificador" }, //$NON-NLS-1$
    { "RECYCLE_BIN", "Papelera de Reciclaje" }, //$NON-NLS-1$
    { "FLASHBACK_TABLE", "Realizar Flashback en Tabla" }, //$NON-NLS-1$
    { "FLASHBACK_TRANSACTION", "Realizar Flashback en Transacci\u00f3n" }, //$NON-NLS-1$
    { "FLASHBACK_ROW_HISTORY", "Realizar Flashback en Historial de Filas" }, //$NON-NLS-1$
    { "FLASHBACK_TXN_HISTORY", "Realizar Flashback en Historial de Transacciones" }, //$NON-NLS-1$
    { "FLASHBACK_BY_ROW_VERSIONS", "Consulta de Flashback de Versiones" }, //$NON-NLS-1$   
    { "CLICKTOSELECTTABLESPACE", "Haga clic aqu\u00ed para seleccionar un tablespace" }, //$NON-NLS-1$   
    { "VIEW_TRANSACTION", "Ver y Gestionar Transacciones" }, //$NON-NLS-1$    
    { "LOGMINER", "LogMiner" }, //$NON-NLS-1$    
    { "VARIABLES_FOR_ESTIMATE", "Variables para Estimaci\u00f3n" }, //$NON-NLS-1$
    { "PERFORM_ESTIMATION", "Realizar Estimaci\u00f3n" }, //$NON-NLS-1$
    { "ESTIMATE_TABLE_SIZE", "Estimar Tama\u00f1o de Tabla" }, //$NON-NLS-1$
    { "ESTIMATE_INDEX_SIZE", "Estimar Tama\u00f1o de \u00cdndice" }, //$NON-NLS-1$
    { "PROJECTED_ROW_COUNT", "Recuento de Filas Previstas" }, //$NON-NLS-1$
    { "PROJECTED_TABLE_ROW_COUNT", "Recuento de Filas de Tabla Previstas" }, //$NON-NLS-1$
    { "ESTIMATE", "Estimar" }, //$NON-NLS-1$
    { "RESULT_OF_CREATING_TABLE", "Resultado Estimado de Creaci\u00f3n de Tablas en el Tablespace {0}" }, //$NON-NLS-1$
    { "RESULT_OF_CREATING_INDEX", "Resultado Estimado de Creaci\u00f3n de \u00cdndices en el Tablespace {0}" }, //$NON-NLS-1$
    { "ESTIMATED_SIZE_TABLE", "Tama\u00f1o de Tabla (MB)" }, //$NON-NLS-1$
    { "ESTIMATED_SIZE_INDEX", "Tama\u00f1o de \u00cdndice (KB)" }, //$NON-NLS-1$
    { "SPACE_ALLOCATED", "Asignaci\u00f3n Necesaria en este Tablespace (MB)" }, //$NON-NLS-1$
    { "IMPACT_ON_TABLESPACE", "Impacto en Tablespace" }, //$NON-NLS-1$
    { "CURRENT", "Actual" }, //$NON-NLS-1$
    { "AFTER_ADDING_TABLE", "Despu\u00e9s de Agregar esta Tabla" }, //$NON-NLS-1$
    { "AFTER_ADDING_INDEX", "Despu\u00e9s de Agregar este \u00cdndice" }, //$NON-NLS-1$
    { "FREE_SPACE", "Espacio Libre en el Tablespace tras Asignaci\u00f3n (%)" }, //$NON-NLS-1$
    { "ESTIMATE_SIZE_SELECT_TABLESPACE", "Seleccione un tablespace y estime el recuento de filas para calcular el uso de tablespace." }, //$NON-NLS-1$
    { "ESTIMATED_TABLE_SIZE", "No incluye espacio para los segmentos de Partici\u00f3n, LOB, Desbordamiento de IOT o Tabla Anidada." }, //$NON-NLS-1$
    { "ESTIMATED_INDEX_SIZE", "El tama\u00f1o de \u00edndice estimado no incluye una estimaci\u00f3n para los segmentos de Partici\u00f3n, LOB, Desbordamiento de IOT o Tabla Anidada." }, //$NON-NLS-1$
    { "ESTIMATE_TOP_HINT_TABLE", "Para obtener una estimaci\u00f3n precisa del tama\u00f1o de la tabla, se deben definir las columnas de la tabla y los par\u00e1metros de almacenamiento." }, //$NON-NLS-1$
    { "ESTIMATE_TEXT_TABLE", "Para obtener una estimaci\u00f3n precisa del tama\u00f1o de la tabla, se deben definir las columnas de tabla y los par\u00e1metros de almacenamiento. La estimaci\u00f3n del tama\u00f1o de la tabla se basa en los siguientes datos: Tipos de dato de columna, tama\u00f1os de columna, espacio libre (PCTFREE). La informaci\u00f3n de extensi\u00f3n se utiliza para calcular el impacto de la asignaci\u00f3n de espacio en el tablespace." }, //$NON-NLS-1$
    { "ESTIMATE_TOP_HINT_INDEX", "Para obtener una estimaci\u00f3n precisa del tama\u00f1o del \u00edndice, se deben definir las columnas indexadas y los par\u00e1metros de almacenamiento." }, //$NON-NLS-1$
    { "ESTIMATE_TEXT_INDEX", "Para obtener una estimaci\u00f3n precisa del tama\u00f1o del \u00edndice, se deben definir las columnas indexadas y los par\u00e1metros de almacenamiento. La estimaci\u00f3n del tama\u00f1o del \u00edndice se basa en: Columnas indexadas, espacio libre (PCTFREE). La informaci\u00f3n de extensi\u00f3n se utiliza para calcular el impacto de la asignaci\u00f3n de espacio en el tablespace." }, //$NON-NLS-1$
    { "AVAILABLE_SCHEMAS", "Esquemas Disponibles" }, //$NON-NLS-1$
    { "SELECTED_SCHEMAS", "Esquemas Seleccionados" }, //$NON-NLS-1$
    { "AVAILABLE_ATTRIBUTES", "Atributos Disponibles" }, //$NON-NLS-1$
    { "SELECTED_ATTRIBUTES", "Atributos Seleccionados" }, //$NON-NLS-1$
    { "ALLOW_AUTO_PLAN_CHANGES", "Permitir Cambios de Plan Autom\u00e1ticos" }, //$NON-NLS-1$
    { "CANNOT_GET_REF_OBJECT_INFO", "No se puede obtener informaci\u00f3n para {0}.{1}, el objeto no existe." }, //$NON-NLS-1$
    { "OP_NOT_AVAIL_FOR_LOB_INDEX", "Esta operaci\u00f3n no est\u00e1 disponible para un tipo de \u00edndice LOB." }, //$NON-NLS-1$
    { "CANNOT_DELETE_DBLINK", "No se puede suprimir un enlace de base de datos en el esquema de otro usuario." }, //$NON-NLS-1$
    { "JAVA_NOT_AVAIL_MSG", "La opci\u00f3n Java no est\u00e1 instalada en la base de datos destino, {0} no est\u00e1 disponible." }, //$NON-NLS-1$
    { "MVIEW_REFRESH", "Refrescar" }, //$NON-NLS-1$
    { "MVIEW_ANALYZE", "Analizar" }, //$NON-NLS-1$
    { "MVIEW_TUNE", "Ajustar" }, //$NON-NLS-1$
    { "MVIEW_EXPLAIN", "Explicar Vista Materializada" }, //$NON-NLS-1$
    { "EXPLAIN_REWRITE", "Explicar/Reescribir" }, //$NON-NLS-1$
    { "OBJECT_TIMEOUT_MSG", "La Consola de Enterprise Manager ha estado inactiva durante 15 minutos mientras se realizaba una operaci\u00f3n de gesti\u00f3n de base de datos. Como resultado, debe reiniciar la operaci\u00f3n." }, //$NON-NLS-1$
    { "SESSION_TIMEOUT_ERRORMSG", "Se ha producido un error al procesar esta solicitud. Compruebe el archivo log emoms.log para obtener un rastreo de pila completo." }, //$NON-NLS-1$
    { "SPATIAL", "Espacial" }, //$NON-NLS-1$
    { "SPATIAL_NO_DIMS_TO_INDEX", "N\u00famero de Dimensiones a Indexar" }, //$NON-NLS-1$
    { "SPATIAL_GEODETIC_NO_DIMS_TO_INDEX", "2" }, //$NON-NLS-1$
    { "SPATIAL_GEOMETRY_TYPE", "Tipo de Geometr\u00eda" }, //$NON-NLS-1$
    { "SPATIAL_FREE_SLOTS_IN_INDEX", "Ranuras Libres en \u00c1rbol de \u00cdndice (%)" }, //$NON-NLS-1$
    { "SPATIAL_WORK_TABLESPACE", "Tablespace de Trabajo" }, //$NON-NLS-1$
    { "XDBRESOURCE", "Recurso de la Base de Datos XML" }, //$NON-NLS-1$
    { "XMLSCHEMA", "Esquema XML" }, //$NON-NLS-1$
    { "XMLTABLE", "Tabla de Tipo XML" }, //$NON-NLS-1$
    { "XML_INDEX", "\u00cdndice XLM" }, //$NON-NLS-1$
    { "XMLCOLUMN", "Columna de Tipo XML" }, //$NON-NLS-1$
    { "XMLVIEW", "Vista de Tipo XML" }, //$NON-NLS-1$
    { "XDBACL", "Archivo ACL de Base de Datos XML" }, //$NON-NLS-1$
    { "XDBRESOURCES", "Recursos de la Base de Datos XML" }, //$NON-NLS-1$
    { "XMLSCHEMAS", "Esquemas XML" }, //$NON-NLS-1$
    { "XMLTABLES", "Tablas de Tipo XML" }, //$NON-NLS-1$
    { "XMLCOLUMNS", "Columnas de Tipo XML" }, //$NON-NLS-1$
    { "XMLVIEWS", "Vistas de Tipo XML" }, //$NON-NLS-1$
    { "XDBACLS", "Archivos ACL de Base de Datos XML" }, //$NON-NLS-1$
    { "XML_SCHEMA_URL", "URL del Esquema XML" }, //$NON-NLS-1$
    { "XDB_RES_NAME", "Nombre del Recurso" }, //$NON-NLS-1$
    { "XDB_RES_TYPE", "Tipo de Recurso" }, //$NON-NLS-1$
    { "XML_SCH_OWNER", "Propietario del Esquema XML" }, //$NON-NLS-1$
    { "ELEM_NAME", "Nombre de Elemento" }, //$NON-NLS-1$
    { "STORAGE_TYPE", "Tipo de Almacenamiento" }, //$NON-NLS-1$
    { "XDBACL_FILENAME", "Nombre de Archivo ACL" }, //$NON-NLS-1$
    { "XML_SCHEMA_PUBLIC", "P\u00fablico" }, //$NON-NLS-1$
    { "CREATE_XMLSCHEMA", "Crear Esquema XML" }, //$NON-NLS-1$    
    { "CREATE_XDBRESOURCE", "Crear Recurso de la Base de Datos XML" }, //$NON-NLS-1$    
    { "LRS_REFINE", "S\u00f3lo se recuperan {0} filas. Utilice \"Buscar\" para acotar la lista." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "LRS_SORTING_REFINE", "S\u00f3lo se recuperan {0} filas. La ordenaci\u00f3n se realiza entre ellas. Utilice \"Buscar\" para acotar la lista." }, //$NON-NLS-1$ //$NON-NLS-2$
    { "XML_DATABASE_MAINPAGE", "Base de Datos XML" }, //$NON-NLS-1$
    { "XML_CONFIG_MAINPAGE", "Configuraci\u00f3n XDB" }, //$NON-NLS-1$    
    { "AUDIT", "Auditor\u00eda" }, //$NON-NLS-1$
    { "AUDIT_ITEM", "Elemento de Auditor\u00eda" }, //$NON-NLS-1$    
    { "AUDIT_ITEMS", "elementos de auditor\u00eda" }, //$NON-NLS-1$    
    { "INVALID_OBJECTS_HDR", "Objetos no V\u00e1lidos: {0}" }, //$NON-NLS-1$    
    { "INVALID_OBJECT_DETAILS_HDR", "Detalles de Objetos no V\u00e1lidos: {0}" }, //$NON-NLS-1$
    { "INVALID_OBJECTS_COUNT", "Recuento de Objetos No V\u00e1lidos: {0}" }, //$NON-NLS-1$
    { "VIEW_PRIVILEGE_SUMMARY", "Esta tabla muestra la lista de usuarios y sus privilegios" }, //$NON-NLS-1$
    { "SELECT_AVAILABLE_SUMMARY", "Esta tabla muestra la lista de usuarios que se pueden agregar a la lista de usuarios con privilegios de cualquier objeto de directorio" }, //$NON-NLS-1$
    { "SELECT_SHORTDESC", "Seleccione uno o m\u00e1s usuarios" }, //$NON-NLS-1$
    { "ALLOCATED_SIZE", "Tama\u00f1o Asignado (MB)" }, //$NON-NLS-1$
    { "ALLOCATED_SPACE_USED", "Espacio Usado (MB)" }, //$NON-NLS-1$
    { "ALLOCATED_SPACE_USED_PCT", "Espacio Usado Asignado (%)" }, //$NON-NLS-1$
    { "ALLOCATED_FREE_SPACE", "Espacio Libre Asignado (MB)" }, //$NON-NLS-1$
    { "FILE_DOESNT_EXIST", "No se puede abrir {0}; el archivo no existe." }, //$NON-NLS-1$
    { "FILE_IS_DIRECTORY", "No se puede abrir {0} para la visualizaci\u00f3n. Motivo: Es un archivo de directorios." }, //$NON-NLS-1$
    { "CANT_ACCESS_FILE", "No se puede abrir {0} para la visualizaci\u00f3n. Motivo: No tiene privilegios de lectura." }, //$NON-NLS-1$
    { "FILE_TOO_BIG", "No se puede abrir {0} para la visualizaci\u00f3n. Motivo: El tama\u00f1o del archivo es superior al l\u00edmite de 100 KB." }, //$NON-NLS-1$
    { "NON_EDITABLE_FILE_CONTENTS", "No se puede abrir {0} para la visualizaci\u00f3n. Motivo: El archivo no contiene texto visible." }, //$NON-NLS-1$    
    { "DATABASE_OPERATIONS", "Operaciones de Base de Datos" }, //$NON-NLS-1$
    { "VIRTUAL_PRIVATE_DATABASE_POLICIES", "Pol\u00edticas de Base de Datos Privada Virtual" }, //$NON-NLS-1$
    { "POLICY", "POLICY" }, //$NON-NLS-1$
    { "APPSCONTEXT", "APPSCONTEXT" }, //$NON-NLS-1$
    { "POLICY_GROUP", "POLICY GROUP" }, //$NON-NLS-1$
    { "TABLE_STORAGE_TYPE", "Tipo de Almacenamiento de Tabla" }, //$NON-NLS-1$
    { "LOG_OUT_OF_OID", "Desconectar de OID" },   //$NON-NLS-1$
    { "DV", "DV" }, //$NON-NLS-1$
    { "DATABASE_VAULT", "Database Vault" }, //$NON-NLS-1$
    { "GRANT_CONNECT", "Otorgar CONNECT" }, //$NON-NLS-1$
    { "REVOKE_CONNECT", " Revocar CONNECT" }, //$NON-NLS-1$
    { "GRANT_DVACCTMGR", "Otorgar DV_ACCTMGR" }, //$NON-NLS-1$
    { "REVOKE_DVACCTMGR", "Revocar DV_ACCTMGR" }, //$NON-NLS-1$
};
}
