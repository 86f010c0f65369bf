/*
 * Supplies the Spanish text for the same clusterware start and stop keys, in the same
 * ListResourceBundle form. getBundle selects this class for a Spanish locale from its _es suffix,
 * and the rows of contents become the lookup table that getString consults. Each row pairs a
 * StateChangeMsgID constant with its Spanish wording, so switching locale changes only the text,
 * never the keys callers use.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Inherits lookup and key enumeration from ListResourceBundle; the only data it provides is the
 * array below.
 */
public class StateChangeMsg_es extends ListResourceBundle {
  /**
   * Hands back the static table without copying; ListResourceBundle calls this when it builds its
   * lookup map, which it keeps for later lookups.
   */
  public Object[][] getContents() { return contents; }
  static final Object[][] contents = {
    {StateChangeMsgID.CRS_STATE_CHANGE_HEADER, 
     "Iniciar/Cerrar: Seleccionar Operaci\u00f3n"},

    {StateChangeMsgID.CRS_STATE_CHANGE_INTRO,  
     "Inicie o cierre el clusterware en el cluster o s\u00f3lo " + 
     "en los hosts seleccionados."},


    {StateChangeMsgID.CRS_STATE_CHANGE_STARTUP_ALL, 
     "Iniciar Todo"},

    {StateChangeMsgID.CRS_STATE_CHANGE_SHUTDOWN_ALL, 
     "Cerrar Todo"},

    {StateChangeMsgID.CRS_STATE_CHANGE_STARTUP, 
     "Iniciar"},

    {StateChangeMsgID.CRS_STATE_CHANGE_SHUTDOWN, 
     "Cerrar"},

    {StateChangeMsgID.CONFIRMATION_MSG_START, 
     "\u00bfSeguro que desea iniciar el clusterware en los hosts {0}?"},

    {StateChangeMsgID.CONFIRMATION_MSG_START_ALL, 
     "\u00bfSeguro que desea iniciar el clusterware?"},

    {StateChangeMsgID.CONFIRMATION_MSG_STOP, 
     "\u00bfSeguro que desea parar el clusterware " + 
     "en los hosts {0}? Esta operaci\u00f3n provocar\u00e1 la ca\u00edda de las bases de datos y otros recursos " +
     "de estos hosts."},

    {StateChangeMsgID.CONFIRMATION_MSG_STOP_ALL, 
     "\u00bfSeguro que desea parar el clusterware? " + 
     "Esta operaci\u00f3n provocar\u00e1 el cierre de las bases de datos " + 
     "y otros recursos, incluida esta base de datos."},

    {StateChangeMsgID.CONFIRM_STARTSHUT_HEADER, 
     "Iniciar/Cerrar: Confirmaci\u00f3n"},

    {StateChangeMsgID.NO_COMPS_ALT, 
     "Sin Componentes"},

    {StateChangeMsgID.SPECIFY_CLUSTER_CREDENTIALS_DESC, 
     "Especifique las credenciales de host del cluster para ver el estado " + 
     "de clusterware en los diferentes hosts del cluster. Si intenta " + 
     "iniciar o parar el clusterware, aseg\u00farese de que tiene " + 
     "privilegios de superusuario en el host."},

    {StateChangeMsgID.VIEW_RESOURCES, 
     "Ver Recursos"},

    {StateChangeMsgID.RESOURCES_ON, 
     "Recursos Activos"},

    {StateChangeMsgID.RESOURCES_ON_INTRO, 
     "Los recursos que se est\u00e1n ejecutando en el host son"},

    {StateChangeMsgID.HOST_NAME, 
     "Nombre del Host"},

    {StateChangeMsgID.HOST_STATUS, 
     "Estado del Host"},

    {StateChangeMsgID.CLUSTERWARE_STATUS, 
     "Estado de Clusterware"},

    {StateChangeMsgID.RUNNING_RESOURCES, 
     "Recursos Actuales en Ejecuci\u00f3n"},

    {StateChangeMsgID.LOAD_PP_HEADER, 
     "Cargar Estado de Clusterware"},

    {StateChangeMsgID.LOAD_PP_MSG, 
     "Cargando estado de clusterware"},

    {StateChangeMsgID.LOAD_PP_STEP, 
     "Cargando Estado de Clusterware"},

    {StateChangeMsgID.STARTUP_PP_HEADER, 
     "Iniciar Clusterware"},

    {StateChangeMsgID.STARTUP_PP_MSG, 
     "Iniciando clusterware en los hosts seleccionados"},

    {StateChangeMsgID.STARTUP_PP_STEP, 
     "Iniciando Clusterware"},

    {StateChangeMsgID.STARTUPALL_PP_HEADER, 
     "Iniciar Clusterware"},

    {StateChangeMsgID.STARTUPALL_PP_MSG, 
     "Iniciando clusterware en todos los hosts del cluster"},

    {StateChangeMsgID.STARTUPALL_PP_STEP, 
     "Iniciando Clusterware"},

    {StateChangeMsgID.SHUTDOWN_PP_HEADER, 
     "Parar Clusterware"},

    {StateChangeMsgID.SHUTDOWN_PP_MSG, 
     "Parando clusterware en los hosts seleccionados"},

    {StateChangeMsgID.SHUTDOWN_PP_STEP, 
     "Parando Clusterware"},

    {StateChangeMsgID.SHUTDOWNALL_PP_HEADER, 
     "Parar Clusterware"},

    {StateChangeMsgID.SHUTDOWNALL_PP_MSG, 
     "Parando clusterware en todos los hosts del cluster"},

    {StateChangeMsgID.SHUTDOWNALL_PP_STEP, 
     "Parando Clusterware"},

    {StateChangeMsgID.NO_SELECTION, 
     "No hay ning\u00fan host seleccionado."},

    {StateChangeMsgID.ALL_REPOSITORY_DB_HOSTS_SELECTION, 
     "La selecci\u00f3n contiene todos los hosts en los que se est\u00e1n ejecutando instancias de base de datos " +
     "del repositorio. La operaci\u00f3n de parada cerrar\u00e1 todas las instancias de la base de datos " +
     "del repositorio. Para que Enterprise Manager est\u00e9 activo y en ejecuci\u00f3n, se necesita al menos una " +
     "instancia de base de datos del repositorio. Por lo tanto, esta operaci\u00f3n no est\u00e1 permitida."},

    {StateChangeMsgID.TRANSITION_PAGE_HEADER, 
     "Cierre de Clusterware: Informaci\u00f3n de Actividad"},

    {StateChangeMsgID.TRANSITION_PAGE_MESSAGE, 
     "El clusterware se est\u00e1 cerrando. Esta operaci\u00f3n provocar\u00e1 " +
     "la ca\u00edda de todos los recursos, incluidas las bases de datos gestionadas por este clusterware, y puede " +
     "reiniciar el Database Control al que est\u00e1 conectado. Esta operaci\u00f3n puede tardar unos minutos. " +
     "Cuando haya terminado esta operaci\u00f3n, haga clic en Refrescar y volver\u00e1 Database Control."}

    };
}
