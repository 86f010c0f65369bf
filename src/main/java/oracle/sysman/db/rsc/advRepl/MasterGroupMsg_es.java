/*
 * Supplies the Spanish display strings for the master-group administration screens as key/value
 * pairs for Java's resource bundle lookup. ResourceBundle.getBundle picks this class for a Spanish
 * locale through its _es suffix. It reads getContents once into a cached hash map and answers
 * getString from that map. A key not found here is looked up in the parent bundle chain, and one
 * missing from every bundle in the chain throws MissingResourceException.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * National Language Support resource bundle.
 */
public class MasterGroupMsg_es extends ListResourceBundle {

    /**
     * ListResourceBundle invokes this a single time to fill its lookup map, and it hands back the
     * static array rather than a copy. Because the map is cached after the first lookup, later
     * changes to the array are not seen by an already loaded bundle.
     */
    public Object[][] getContents() {
        // Every row has to be a two-element pair with a non-null String key and a non-null value.
        // Otherwise ListResourceBundle raises a ClassCastException or NullPointerException when it
        // first builds the map.
        return contents;
    }
    
    static final Object[][] contents = {
        { "MGRP_TYPE", "Tipo Grupo Maestro" },
        { "MASTER_GROUP", "Grupos Maestros" },
        { "AR_MANAGEMENT", "Replicaci\u00f3n Avanzada: Administraci\u00f3n" },
        { "MASTER_GRP_LIST_INST_TEXT", "En un entorno de replicaci\u00f3n, Oracle gestiona los objetos de replicaci\u00f3n mediante grupos de replicaciones. Un grupo maestro es un grupo de replicaciones de una ubicaci\u00f3n maestra." },
        { "NAME", "Nombre" },
        { "CREATE", "Crear" },
        { "GO", "Ir" },
        { "SEARCH", "Buscar" },
        { "SEARCH_TIP", "Por defecto, la b\u00fasqueda devuelve todas las coincidencias en may\u00fasculas que comienzan por la cadena introducida. Para ejecutar una b\u00fasqueda de coincidencia exacta o sensible a may\u00fasculas/min\u00fasculas, introduzca la cadena de b\u00fasqueda entre comillas. Puede utilizar el s\u00edmbolo comod\u00edn (%) en la cadena entrecomillada." },
        { "DELETE", "Suprimir" },
        { "MASTER_DEF_SITE", "Ubicaci\u00f3n de Definici\u00f3n Maestra" },
        { "STATUS", "Estado" },
        { "GENSTATUS", "Estado de la Generaci\u00f3n" },
        { "REP_OBJECT", "Objeto Replicado" },
        { "ADM_REQ", "Solicitud Administrativa" },
        { "EDIT", "Editar" },
        { "NORMAL_REQ", "Solicitud Normal" },
        { "ERR_REQ", "Solicitud con Error" },
        { "REP_ACTIVITY", "Actividad de Replicaci\u00f3n" },
        { "CREATE_MGRP_FILE", "CreateMasterGrp.sql" },
        { "NORMAL", "Normal" },
        { "QUIESCE", "Desactivar" },
        { "RESUME", "Reanudar" },
        { "APPLY", "Aplicar" },
        { "REVERT", "Revertir" },
        { "GEN", "General" },
        { "OBJ", "Objetos" },
        { "MS", "Ubicaciones Maestras" },
        { "ADD_OBJ", "Agregar Objetos" },
        { "ADD_MS", "Agregar Ubicaciones Maestras" },
        { "CONN_QUAL", "Cualificador de Conexi\u00f3n" },
        { "CONN_QUAL_TIP", "Permitir que varios enlaces de bases de datos que apuntan a la misma base de datos remota establezcan conexiones mediante rutas de acceso distintas." },
        { "GEN_REP_SUP_TEXT", "Generar Soporte para Objetos e Iniciar Replicaci\u00f3n" },
        { "DESC", "Descripci\u00f3n" },
        { "REMOVE_MS_TIP", "La eliminaci\u00f3n de una ubicaci\u00f3n maestra no elimina el grupo maestro de dicha ubicaci\u00f3n." },
        { "MDS", "Ubicaci\u00f3n de Definici\u00f3n Maestra" },
        { "NOTIFY_CUR_MDS", "Notificar la ubicaci\u00f3n de definici\u00f3n maestra actual" },
        { "NOTIFY_ALL_MS", "Notificar todas las ubicaciones maestras" },
        { "GEN_REP_SUPPORT", "Generar Soporte de Replicaci\u00f3n" },
        { "CHANGE", "Cambiar" },
        { "ADD", "Agregar" },
        { "SCHEMA", "Esquema" },
        { "TYPE", "Tipo" },
        { "DBLINK", "Enlace de Base de Datos" },
        { "USE_EXIST_OBJ", "Usar Objeto Existente" },
        { "COPY_ROW_DATA", "Copiar Datos de Fila" },
        { "REMOVE", "Eliminar" },
        { "PROPAGATION", "Propagaci\u00f3n" },
        { "AVAIL_LINKS", "Enlaces Disponibles" },
        { "LINKS_REP_SITES", "Enlaces a Ubicaciones de Replicaci\u00f3n Existentes" },
        { "PUBLIC_LINKS", "Enlaces de Base de Datos P\u00fablicos" },
        { "ALL_LINKS", "Todos los Enlaces de Base de Datos" },
        { "CREATE_MG_STEP1_HEADER", "Crear Grupo Maestro: General" },
        { "CREATE_MG_STEP2_HEADER", "Crear Grupo Maestro: Agregar Objetos" },
        { "CREATE_MG_STEP3_HEADER", "Crear Grupo Maestro: Agregar Ubicaciones Maestras" },
        { "CREATE_MG_STEP4_HEADER", "Crear Grupo Maestro: Revisar" },
        { "CREATE_MG_STEP4_ADD_HEADER", "Agregar Ubicaciones Maestras: Agregar" },
        { "CREATE_MG_STEP1_TEXT", "Cree el grupo maestro que va a contener los objetos replicados." },
        { "CREATE_MG_STEP2_TEXT", "Para agregar o eliminar objetos del grupo, la ubicaci\u00f3n actual tiene que ser la ubicaci\u00f3n de definici\u00f3n maestra." },
        { "CREATE_MG_STEP3_TEXT", "En un entorno de replicaci\u00f3n de varios maestros, el grupo maestro se replica a otras bases de datos. Para agregar o eliminar ubicaciones maestras, la ubicaci\u00f3n actual tiene que ser la ubicaci\u00f3n de definici\u00f3n maestra." },
        { "CREATE_MG_STEP4_TEXT", "Cree el grupo maestro. Para ver o guardar el script correspondiente, haga clic en el bot\u00f3n 'Mostrar SQL'." },
        { "CREATE_MG_STEP4_ADD_TEXT", "Agregue nuevas ubicaciones maestras al grupo maestro seleccionando en los enlaces de base de datos disponibles." },
        { "EDIT_MG_GEN_TEXT", "Grupo maestro que va a contener los objetos replicados." },
        { "EDIT_MG_PAGE_HEADER", "Editar Grupo Maestro: {0}" },
        { "EDIT_MG_CONFIRM_TEXT", "La edici\u00f3n del grupo maestro suspender\u00e1 la actividad de replicaci\u00f3n (Desactivar). La desactivaci\u00f3n es una operaci\u00f3n costosa ya que desactivar\u00e1 todo el entorno de replicaci\u00f3n de varios maestros. \u00bfDesea continuar?" },
        { "VIEW_MG_HEADER", "Ver Grupo Maestro: {0}" },
        { "CHANGE_MDS_HEADER", "Cambiar Ubicaci\u00f3n de Definici\u00f3n Maestra" },
        { "REMOVE_MG_CONF", "\u00bfSeguro que desea eliminar el grupo maestro: {0}?" },
        { "REMOVE_MG_CONF_TIP", "Con\u00e9ctese a la ubicaci\u00f3n de definici\u00f3n maestra para suprimir el grupo maestro de todas las bases de datos que participan en el mismo." },
        { "DROP_ALL_OBJS", "Borrar todos los objetos del grupo" },
        { "DROP_ALL_OBJS_TIP", "Active esta opci\u00f3n para borrar todos los objetos del grupo maestro de la base de datos. Anule su selecci\u00f3n para borrar s\u00f3lo el grupo maestro y no los objetos." },
        { "DELETE_GRP_FROM_ALLMS", "Suprimir el grupo de todas las ubicaciones maestras" },
        { "DELETE_GRP_FROM_ALLMS_TIP", "Active esta opci\u00f3n para suprimir el grupo maestro de todas las bases de datos que participan en el mismo. Anule su selecci\u00f3n si desea borrar el grupo maestro s\u00f3lo de las bases de datos a las que est\u00e1 conectado." },
        { "ERRORS", "Errores" },
        { "BLANK_NAME", "El campo Nombre est\u00e1 en blanco" },
        { "INVALID_USER_CREATEMG", "No est\u00e1 conectado como administrador de replicaciones. Se debe conectar como administrador de replicaciones para crear un grupo maestro e iniciar correctamente la actividad de replicaci\u00f3n." },
        { "ADMIN_REQ_HEADER", "Solicitudes Administrativas para: {0}" },
        { "PENDING_ADMIN_REQ", "Solicitud Administrativa Pendientes" },
        { "ADMIN_REQ_DETAIL_HEADER", "Detalles de la Solicitud Administrativa: {0}" },
        { "REQ", "Solicitud" },
        { "ID", "Identificador" },
        { "USERID", "Identificador de Usuario" },
        { "WHEN", "Cuando" },
        { "ACT", "Acciones" },
        { "APPLY_LOCAL", "Aplicar a Ubicaci\u00f3n Local" },
        { "APPLY_ALL", "Aplicar a Todas las Ubicaciones" },
        { "PURGE", "Depurar" },
        { "REFRESH", "Refrescar" },
        { "ADV_TEXT", "Utilice la opci\u00f3n Avanzado para ejecutar texto DDL en las ubicaciones maestras." },
        { "ADV", "Avanzado" },
        { "DDL_TEXT", "Introducir Texto DDL" },
        { "EXEC", "Ejecutar" },
        { "EXEC_AT", "Ejecutar en" },
        { "MASTER_SITE", "Ubicaci\u00f3n Maestra" },
        { "OBJECT", "Objeto" },
        { "ERR", "Error" },
        { "SRC", "Origen" },
        { "ROLE", "Rol" },
        { "ADMIN_REQ_INST_TEXT", "Esta p\u00e1gina permite al usuario ver, aplicar manualmente o depurar las solicitudes administrativas pendientes para el grupo maestro seleccionado. El usuario tambi\u00e9n puede utilizar la opci\u00f3n Avanzado para ejecutar texto DDL en las ubicaciones maestras." },
        { "MISSING_PRIMARY_KEY_MSG", "Los objetos de tabla no tienen claves primarias. Defina columnas de claves alternativas." },
        { "MASTER_GROUPS_LIST", "Lista de Grupos Maestros" },
        { "ALTERNATE_TEXT", "No se ha encontrado ning\u00fan objeto" },
        { "MG_OBJECTS", "Objetos del Grupo Maestro" },
        { "TABLE_SELECTION", "Haga clic para seleccionar un objeto" },
        { "SELECTED_MASTER_SITES", "Ubicaciones Maestras Seleccionadas" },
        { "OBJECT_SELECTION_METHOD", "M\u00e9todo de Selecci\u00f3n de Objetos" },
        { "OBJECT_TYPES", "Tipos de Objetos" },
        { "TABLES", "Tablas" },
        { "VIEWS", "Vistas" },
        { "INDEXES", "\u00cdndices" },
        { "TRIGGERS", "Disparadores" },
        { "SYNONYMS", "Sin\u00f3nimos" },
        { "FUNCTIONS", "Funciones" },
        { "PACKAGES", "Paquetes" },
        { "PACKAGE_BODY", "Cuerpo del Paquete" },
        { "PROCEDURES", "Procedimientos" },
        { "SEQUENCE", "Secuencia" },
        { "TABLE_OBJECTS", "Objetos de Tabla" },
        { "COLUMNS", "Columnas" },
        { "MISSING_PRIMARY_KEY", "Los siguientes objetos de tabla no tienen columnas de clave primaria. Especifique una columna o grupo de columnas como clave alternativa. Un objeto de tabla debe tener columnas de claves para formar parte de un grupo maestro." },
        { "AVAILABLE_MASTER_SITES", "Ubicaciones Maestras Disponibles" },
        { "CURRENT_MDS", "Ubicaci\u00f3n de Definici\u00f3n Maestra Actual" },
        
    };
}
