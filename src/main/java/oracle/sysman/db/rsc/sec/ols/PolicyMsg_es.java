/*
 * Supplies the Spanish text for the screens that manage label security policies, levels,
 * compartments, groups, auditing and authorizations, as key and value pairs that Java's
 * ResourceBundle lookup serves for Spanish locales. The class only hands back one static table;
 * ListResourceBundle reads that table the first time a key is looked up and answers later
 * getString or getObject calls from the map it builds. A key missing here is looked for in the
 * parent bundle that the ResourceBundle chain attaches, if one exists, and otherwise the lookup
 * throws MissingResourceException.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public and keep its
 * implicit no-argument constructor. The _es suffix is what ties it to Spanish locales in the
 * lookup chain, for example a request for es_ES falls through to this bundle when no es_ES class
 * exists. No state is held per instance; every instance answers from the same shared table below.
 */
public class PolicyMsg_es extends ListResourceBundle 
{

    /**
     * Get the message array
     *
     * @return message array
     */
    public Object [][] getContents()
    {
	// Returns the shared array itself rather than a copy, so a caller that changed an element
	// would change what every instance of this bundle sees. ListResourceBundle calls this once per
	// instance, when it first builds its lookup map, so edits made after that map exists would not
	// reach getString on that instance.
	return contents;
    }

    static final Object [][] contents = 
    {
	{"NAME", "Nombre"}, //NLS_MARK
	{"POLICY_NAME", "Nombre de la Pol\u00EDtica"}, //NLS_MARK
	{"ENABLED", "Activado"}, //NLS_MARK
	{"LABEL_COL", "Columna de Etiqueta"}, //NLS_MARK
	{"POLICY_SEARCH_TIP", "Especifique una pol\u00EDtica para filtrar los datos que aparecer\u00E1n en el juego de resultados"}, //NLS_MARK
	{"POLICY_DELETE_WARN", "Tenga cuidado al desactivar una pol\u00EDtica, ya que cualquiera que se conecte a la base de datos puede acceder a todos los datos protegidos normalmente por la pol\u00EDtica"}, //NLS_MARK
	{"POLICY_OVERVIEW", " <p>Oracle Label Security ofrece controles de acceso de seguridad de nivel de fila que funcionan junto con los controles de acceso subyacentes de la base de datos Oracle. Ofrece una pol\u00EDtica y una infraestructura de seguridad incorporadas que aplican sin problema la seguridad de nivel de fila. </p> <p> Los administradores de Oracle Label Security pueden crear pol\u00EDticas de seguridad de nivel de fila mediante un nombre descriptivo, sin tener que escribir PL/SQL. No es necesario escribir ning\u00FAn c\u00F3digo adicional. En un s\u00F3lo paso, puede aplicar una pol\u00EDtica de seguridad en una tabla determinada. </p> <p> Este modo directo y eficaz de implementar pol\u00EDticas de seguridad detalladas permite una granularidad y una flexibilidad que no son f\u00E1ciles de conseguir s\u00F3lo con una base de datos privada virtual. De esta forma, Oracle Label Security es una soluci\u00F3n gen\u00E9rica que se puede utilizar en distintas circunstancias. </p> <p> Un administrador de Label Security define un juego de etiquetas para datos y usuarios, junto con autorizaciones para usuarios y unidades de programa, que gestionan el acceso a objetos protegidos concretos. Una pol\u00EDtica no es m\u00E1s que un nombre asociado a estas etiquetas, reglas y autorizaciones.</p>"}, //NLS_MARK
	{"OLS", "Oracle Label Security"}, //NLS_MARK
	{"CREATE_LIKE", "Crear como"}, //NLS_MARK
	{"AUTHORIZATION", "Autorizaci\u00F3n"}, //NLS_MARK
	{"APPLY", "Aplicar"}, //NLS_MARK
	{"ENABLE_DISABLE", "Activar/Desactivar"}, //NLS_MARK
	{"DATA_LABELS", "Etiquetas de Datos"}, //NLS_MARK
	{"POLICY_LIST_SUMMARY", "Esta tabla muestra la lista de pol\u00EDticas de seguridad de etiquetas de la base de datos"}, //NLS_MARK
	{"LEVELS_LIST_SUMMARY", "Esta tabla muestra la lista de niveles"}, //NLS_MARK
	{"COMPARTMENTS_LIST_SUMMARY", "Esta tabla muestra la lista de compartimentos"}, //NLS_MARK
	{"GROUPS_LIST_SUMMARY", "Esta tabla muestra la lista de grupos"}, //NLS_MARK
	{"AUDIT_USERS_SUMMARY", "Esta tabla muestra la lista de usuarios de auditor\u00EDa de esta pol\u00EDtica"}, //NLS_MARK
	{"POLICY_ADMINS_SUMMARY", "Esta tabla muestra la lista de administradores de esta pol\u00EDtica"}, //NLS_MARK
	{"POLICY_TABLES_SUMMARY", "Esta tabla muestra la lista de tablas a las que se aplica esta pol\u00EDtica"}, //NLS_MARK
	{"POLICY_SCHEMAS_SUMMARY", "Esta tabla muestra la lista de esquemas a los que se aplica esta pol\u00EDtica"}, //NLS_MARK
	{"POLICY_PROG_UNITS_SUMMARY", "Esta tabla muestra la lista de unidades de programa autorizadas de esta pol\u00EDtica"}, //NLS_MARK
	{"POLICY_AUTH_USERS_SUMMARY", "Esta tabla muestra la lista de usuarios autorizados de esta pol\u00EDtica"}, //NLS_MARK
	{"DB_USERS_SUMMARY", "Esta tabla muestra la lista de usuarios de la base de datos"}, //NLS_MARK
	{"POLICY_SELECT", "Seleccionar"}, //NLS_MARK
	{"NO_SEARCH_DONE", "No se ha realizado ninguna b\u00FAsqueda"}, //NLS_MARK
	{"NO_POLICIES_FOUND", "No se ha encontrado ninguna pol\u00EDtica"}, //NLS_MARK
	{"GENERAL", "General"}, //NLS_MARK
	{"LABEL_COMPS", "Componentes de las Etiquetas"}, //NLS_MARK
	{"ADVANCED", "Avanzado"}, //NLS_MARK
	{"LABEL_COL_TIP", "Se crear\u00E1 una columna con el nombre especificado en la tabla a la que se aplicar\u00E1 la pol\u00EDtica."}, //NLS_MARK
	{"HIDE_POLICY_COL_TIP", "seleccione esta opci\u00F3n para ocultar la columna de pol\u00EDtica en la tabla"}, //NLS_MARK
	{"HIDE_POLICY_COL", "Ocultar Columna de Etiqueta"}, //NLS_MARK
	{"DEF_POL_ENFORC_OPTIONS", "Opciones por Defecto de Forzado de Pol\u00EDtica"}, //NLS_MARK
	{"NO_ENFORC", "No Aplicar Forzados de Pol\u00EDtica (NO_CONTROL)"}, //NLS_MARK
	{"APPLY_ENFORC_OPTIONS", "Aplicar Forzados de Pol\u00EDtica"}, //NLS_MARK
	{"READ_CONTROL", "Para Todas las Consultas (READ_CONTROL)"}, //NLS_MARK
	{"INSERT_CONTROL", "Para Operaciones de Inserci\u00F3n (INSERT_CONTROL)"}, //NLS_MARK
	{"UPDATE_CONTROL", "Para Operaciones de Actualizaci\u00F3n (UPDATE_CONTROL)"}, //NLS_MARK
	{"DELETE_CONTROL", "Para Operaciones de Supresi\u00F3n (DELETE_CONTROL)"}, //NLS_MARK
	{"LABEL_DEFAULT", "Para Usar Etiqueta por Defecto de Sesi\u00F3n de Usuario para Actualizaci\u00F3n de Columna de Etiqueta (LABEL_DEFAULT)"}, //NLS_MARK
	{"LABEL_UPDATE", "Para Operaciones Que Actualizan la Columna de Etiqueta (LABEL_UPDATE)"}, //NLS_MARK
	{"CHECK_CONTROL", "Para Operaciones de Actualizaci\u00F3n o Inserci\u00F3n a Fin de Que las Filas Nuevas o Modificadas Se Puedan Leer (CHECK_CONTROL)"}, //NLS_MARK
	{"INVERSE_GROUP", "Grupos de lectura y escritura de usuario inverso (INVERSE_GROUP)"}, //NLS_MARK
	{"LEVELS", "Niveles"}, //NLS_MARK
	{"LEVEL_INSTR", "Un nivel es una clasificaci\u00F3n que denota la confidencialidad de la informaci\u00F3n correspondiente. Cuanto m\u00E1s confidencial es la informaci\u00F3n, mayor es el nivel. Cada etiqueta debe incluir un nivel. Aunque se pueden definir tanto los nombres cortos como largos del nivel (y de cada uno del resto de componentes de etiqueta), s\u00F3lo se muestra el nombre corto con la recuperaci\u00F3n. S\u00F3lo se utilizan los nombres cortos durante la manipulaci\u00F3n de etiquetas."}, //NLS_MARK
	{"ADD_5_ROWS", "Agregar 5 Filas"}, //NLS_MARK
	{"COMPARTMENTS", "Compartimentos"}, //NLS_MARK
	{"COMPARTMENT_INSTR", "Los compartimentos identifican \u00E1reas que describen la sensibilidad de los datos etiquetados y ofrecen un nivel muy detallado de granularidad dentro de un nivel."}, //NLS_MARK
	{"GROUPS", "Grupos"}, //NLS_MARK
	{"GROUP_INSTR", "Los grupos identifican organizaciones que son propietarias o acceden a los datos. Los grupos resultan \u00FAtiles para la diseminaci\u00F3n controlada de datos y para la reacci\u00F3n a tiempo a un cambio organizativo."}, //NLS_MARK
	{"AUDITING", "Auditor\u00EDa"}, //NLS_MARK
	{"AUDIT_INSTR", "La activaci\u00F3n de la auditor\u00EDa para una tarea administrativa de pol\u00EDtica, con independencia de cu\u00E1ndo se realice la operaci\u00F3n para la pol\u00EDtica, significa que la informaci\u00F3n correspondiente se registrar\u00E1 en la pista de auditor\u00EDa de seguridad de etiquetas. Oracle Label Security no ofrece etiquetas para datos de auditor\u00EDa escritos en la pista de auditor\u00EDa del sistema operativo. Todos los registros de auditor\u00EDa de Oracle Label Security se escriben directamente en la pista de auditor\u00EDa de la base de datos, aun cuando la auditor\u00EDa del sistema operativo est\u00E9 activada. Si la auditor\u00EDa de base de datos est\u00E1 desactivada, no se generar\u00E1 ning\u00FAn registro de auditor\u00EDa de Oracle Label Security."}, //NLS_MARK
	{"POLICY_ADMINS", "Administradores de Pol\u00EDticas"}, //NLS_MARK
	{"POLICY_ADMIN_INSTR", "Al crear una pol\u00EDtica, se crea autom\u00E1ticamente un rol policy_DBA. Este rol se puede utilizar para controlar los usuarios que est\u00E1n autorizados a ejecutar los procedimientos administrativos de la pol\u00EDtica. Al usuario que crea la pol\u00EDtica se le otorga autom\u00E1ticamente el rol policy_DBA con la opci\u00F3n ADMIN y puede otorgar el rol a terceros. Especifique los usuarios a los que desea otorgar el rol."}, //NLS_MARK
	{"OEM", "Oracle Enterprise Manager ({0}): "}, //NLS_MARK
	{"OLS_POLICIES", "Pol\u00EDticas de Label Security"}, //NLS_MARK
	{"OLS_POLICY", "Pol\u00EDtica de Label Security"}, //NLS_MARK
	{"LONG_NAME", "Nombre Completo"}, //NLS_MARK
	{"SHORT_NAME", "Abreviatura"}, //NLS_MARK
	{"NUM_TAG", "Etiqueta Num\u00E9rica"}, //NLS_MARK
	{"PARENT_GROUP", "Grupo Principal"}, //NLS_MARK
	{"NO_LEVELS_FOUND", "No se ha encontrado ning\u00FAn nivel"}, //NLS_MARK
	{"NO_COMPARTMENTS_FOUND", "No se ha encontrado ning\u00FAn compartimento"}, //NLS_MARK
	{"NO_GROUPS_FOUND", "No se ha encontrado ning\u00FAn grupo"},  //NLS_MARK
	{"AUDIT_LABEL", "Etiqueta de Auditor\u00EDa"}, //NLS_MARK
	{"AUDIT_LABEL_INSTR", "La inclusi\u00F3n de la etiqueta en la pista de auditor\u00EDa significa registrar las etiquetas de sesi\u00F3n de la pol\u00EDtica en la pista de auditor\u00EDa de base de datos gen\u00E9rica."}, //NLS_MARK
	{"AUDIT_LABEL_IN_TRAIL", "Incluir Etiqueta en Pista de Auditor\u00EDa"}, //NLS_MARK
	{"OPTIONS", "Valores de Auditor\u00EDa"}, //NLS_MARK
	{"SPECIFY_OPTIONS", "Especifique los valores que desea auditar."}, //NLS_MARK
		{"AUDIT_USR_INSTR", "Especifique los usuarios que desea auditar para la operaci\u00F3n seleccionada. Si se selecciona \"Todos los Usuarios\", las opciones de auditor\u00EDa se podr\u00E1n aplicar para todos los usuarios de la base de datos. Las opciones de auditor\u00EDa tambi\u00E9n se pueden especificar de forma expl\u00EDcita para usuarios individuales."}, //NLS_MARK
	{"OPERATION", "Operaci\u00F3n"}, //NLS_MARK
	{"POLICY_APPLIED", "Pol\u00EDtica Aplicada"}, //NLS_MARK
	{"POLICY_REMOVED", "Pol\u00EDtica Eliminada"}, //NLS_MARK
	{"LABEL_PRIVS_SET", "Etiquetas y Privilegios Definidos"}, //NLS_MARK
	{"ALL_PRIVS", "Todos los Privilegios Espec\u00EDficos de Pol\u00EDtica"}, //NLS_MARK
	{"AUDIT_ON_SUC_BY", "Auditar en Ejecuci\u00F3n Correcta seg\u00FAn"}, //NLS_MARK
	{"AUDIT_ON_FAIL_BY", "Auditar en Ejecuci\u00F3n Fallida seg\u00FAn"}, //NLS_MARK
	{"SESSION", "Sesi\u00F3n"}, //NLS_MARK
	{"ALL_USERS", "Todos los Usuarios"}, //NLS_MARK
	{"ACCESS", "Acceso"}, //NLS_MARK
	{"NO_POLICY_ADMINS_FOUND", "No se ha encontrado ning\u00FAn administrador de pol\u00EDtica"}, //NLS_MARK
	{"NO_USERS_FOUND", "No se ha encontrado ning\u00FAn usuario"}, //NLS_MARK
	{"SHOW_USERS", "Mostrar Usuarios Auditados"}, //NLS_MARK
	{"SCHEMA", "Esquema"}, //NLS_MARK
	{"ENFORCEMENT_OPTIONS", "Opciones de Forzado"}, //NLS_MARK
	{"TYPE", "Tipo"}, //NLS_MARK
	{"PRIVILEGES", "Privilegios"}, //NLS_MARK
	{"MAX_READ_LABEL", "Etiqueta de Lectura M\u00E1xima"}, //NLS_MARK
	{"MAX_WRITE_LABEL", "Etiqueta de Escritura M\u00E1xima"}, //NLS_MARK
	{"FUNCTION", "Funci\u00F3n"}, //NLS_MARK
	{"PROCEDURE", "Procedimiento"}, //NLS_MARK
	{"PACKAGE", "Paquete"}, //NLS_MARK
	{"TRUSTED_PROG_UNITS", "Unidades de Programa Protegidas"}, //NLS_MARK
	{"SCHEMAS", "Esquemas"}, //NLS_MARK
	{"NONE", "Ninguno"},  //NLS_MARK
	{"FINISH", "Terminar"},  //NLS_MARK
	{"POLICY_ENABLE_CONF", "La pol\u00EDtica est\u00E1 actualmente desactivada. \u00BFDesea activarla?"}, //NLS_MARK
	{"POLICY_DISABLE_CONF", "La pol\u00EDtica est\u00E1 actualmente activada. \u00BFDesea desactivarla?"}, //NLS_MARK
	{"POLICY_DISABLE_SUC", "Se ha desactivado correctamente {0}"}, //NLS_MARK
	{"POLICY_ENABLE_SUC", "Se ha activado correctamente {0}"}, //NLS_MARK
	{"SUBSCRIBE_UNSUBSCRIBE", "Suscribir/Anular Suscripci\u00F3n"}, //NLS_MARK
	{"SUBSCRIBE_SUC", "Se ha suscrito correctamente {0}"}, //NLS_MARK
	{"UNSUBSCRIBE_SUC", "Se ha anulado correctamente la suscripci\u00F3n de {0}"}, //NLS_MARK
	{"POLICY_SUBS_CONF", "La base de datos no est\u00E1 suscrita para la pol\u00EDtica {0}. \u00BFDesea suscribirla?"}, //NLS_MARK
	{"POLICY_UNSUBS_CONF", "La base de datos est\u00E1 suscrita para la pol\u00EDtica {0}. \u00BFDesea anular la suscripci\u00F3n?"}, //NLS_MARK
	{"TABLE_APPLY_INSTR", "Esta tabla muestra las tablas de base de datos a las que se ha aplicado esta pol\u00EDtica. Las tablas individuales se pueden proteger aplic\u00E1ndoles pol\u00EDticas. El nivel de forzado de pol\u00EDtica de cada tabla se puede personalizar."}, //NLS_MARK
	{"SCHEMA_APPLY_INSTR", "Esta tabla muestra los esquemas de base de datos a los que se ha aplicado esta pol\u00EDtica. Adem\u00E1s de aplicar pol\u00EDticas a tablas individuales, tambi\u00E9n se pueden aplicar en el nivel de esquema. El nivel de forzado de pol\u00EDtica de cada esquema se puede personalizar."}, //NLS_MARK
	{"USER_AUTH_INSTR", "Esta tabla muestra los usuarios autorizados de la pol\u00EDtica. Un usuario puede estar autorizado en muchas pol\u00EDticas."}, //NLS_MARK
	{"PROG_UNIT_AUTH_INSTR", "Una unidad de programa protegida es un procedimiento, funci\u00F3n o paquete almacenados a los que se han otorgado uno o m\u00E1s privilegios de Oracle Label Security. La siguiente tabla muestra las unidades de programa protegidas a las que se han otorgado privilegios espec\u00EDficos de la pol\u00EDtica."}, //NLS_MARK
	{"DATA_LABELS_INSTR", "Las etiquetas de datos especifican la sensibilidad de las filas de datos de una tabla de base de datos. La siguiente tabla muestra las etiquetas de datos de la pol\u00EDtica."}, //NLS_MARK
	{"SEARCH_AND_SELECT_USER", "Buscar y Seleccionar: Usuario"}, //NLS_MARK
	{"APPLIED_TABLE_LIST_WARN", " Las siguientes tablas dejar\u00E1n de estar protegidas por esta pol\u00EDtica."}, //NLS_MARK
	{"APPLIED_SCHEMA_LIST_WARN", " Las tablas de los siguientes esquemas dejar\u00E1n de estar protegidas por esta pol\u00EDtica."}, //NLS_MARK
	{"POL_NAME_NOTNULL", "El nombre de la pol\u00EDtica no puede estar vac\u00EDo"}, //NLS_MARK
	{"LABEL_COL_NOTNULL", "El nombre de la columna de etiqueta no puede estar vac\u00EDo"}, //NLS_MARK
	{"ENFORC_OPTIONS_NOTNULL", "Especificar opciones de forzado"}, //NLS_MARK
	{"LONG_NAME_NOTNULL", "Especificar nombre largo"}, //NLS_MARK
	{"SHORT_NAME_NOTNULL", "Especificar nombre corto"}, //NLS_MARK
	{"COMP_NUM_FORMAT", "La etiqueta num\u00E9rica debe tener un formato num\u00E9rico"}, //NLS_MARK

    };
}
