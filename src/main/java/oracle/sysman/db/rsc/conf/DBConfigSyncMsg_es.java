/*
 * Supplies the Spanish text for the database monitoring-password pages as a ListResourceBundle.
 * getContents hands the static contents table to the base class, which turns its key/value rows
 * into a lookup map the first time a key is asked for. ResourceBundle.getBundle picks this class
 * for Spanish locales because of the _es suffix on its name. Any key missing here is looked up in
 * the parent bundle instead. The table holds 44 pairs. They cover the single-database password
 * change form, its validation and connection errors, and the status, progress and cancel messages
 * of the multi-target change flow. The keys are the same as in the French bundle.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * Spanish messages for the database configuration synchronization pages,
 * keyed by message id.
 */
public class DBConfigSyncMsg_es extends ListResourceBundle
{
  /**
   * get localized messages
   * 
   * @return key-value pairs
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself rather than building a new one on each call.
    // ListResourceBundle reads it only when it first builds its lookup map, so later edits to the
    // array do not change what lookups return. A null key or value in any row makes that build
    // throw NullPointerException. Row order does not matter for lookup, but if a key is listed
    // twice, only its last value is kept.
    return contents;
  }

  static final Object[][] contents =
  {
    {
      "CHANGE_DBSNMP_PWD", "Cambiar Contrase\u00f1a dbsnmp"
    },
    {
      "SYNC_DRILLDOWN_EDIT_INSTR", "Introduzca un nombre de usuario y una contrase\u00f1a con permiso suficiente para modificar la contrase\u00f1a dbsnmp de esta base de datos. Introduzca la nueva contrase\u00f1a dbsnmp, junto con la confirmaci\u00f3n. Haga clic en Aceptar para definirla en la base de datos y para que la utilice el agente como nueva contrase\u00f1a de control. Cuando termine esta operaci\u00f3n correctamente, se desbloquear\u00e1 el usuario dbsnmp."
    },
    {
      "SYNC_DRILLDOWN_ADD_INSTR", "Introduzca un nombre de usuario y una contrase\u00f1a con permiso suficiente para modificar la contrase\u00f1a dbsnmp de esta base de datos. Introduzca la nueva contrase\u00f1a dbsnmp, junto con la confirmaci\u00f3n. Haga clic en Aceptar para definirla en la base de datos. Cuando termine esta operaci\u00f3n correctamente, se desbloquear\u00e1 el usuario dbsnmp."
    },
    {
      "SYNC_BUTTON_INSTR", "El mensaje de error anterior indica que el agente no puede controlar esta base de datos porque no puede conectarse. Para corregirlo, la contrase\u00f1a de control debe coincidir con la contrase\u00f1a correspondiente de la base de datos para dbsnmp.\n\nPara cambiar ambas, haga clic en el bot\u00f3n Cambiar Contrase\u00f1a dbsnmp. Esta operaci\u00f3n tambi\u00e9n desbloquear\u00e1 el usuario dbsnmp."
    },
    {
      "USER_NAME", "Usuario"
    },
    {
      "USER_PASSWD", "Contrase\u00f1a"
    },
    {
      "NEW_DBSNMP_PASSWD", "Nueva Contrase\u00f1a dbsnmp"
    },
    {
      "CONFIRM_DBSNMP_PASSWD", "Confirmar Nueva Contrase\u00f1a dbsnmp"
    },
    {
      "SYNC_SUCCESS_EDIT", "La contrase\u00f1a dbsnmp se ha cambiado correctamente para la base de datos y para el agente. Esta nueva contrase\u00f1a tambi\u00e9n se ha definido a continuaci\u00f3n como contrase\u00f1a de control. Se ha desbloqueado el usuario dbsnmp en la base de datos. Puede continuar con cualquier configuraci\u00f3n adicional. De lo contrario, para salir del asistente, haga clic en Cancelar."
    },
    {
      "SYNC_SUCCESS_ADD", "La contrase\u00f1a dbsnmp se ha cambiado correctamente en la base de datos. Esta nueva contrase\u00f1a tambi\u00e9n se ha definido a continuaci\u00f3n como contrase\u00f1a de control. Se ha desbloqueado el usuario dbsnmp en la base de datos. Puede continuar con la configuraci\u00f3n de este destino. De lo contrario, para salir del asistente, haga clic en Cancelar."
    },
    {
      "CONFIRMATION_ERROR", "La contrase\u00f1a de confirmaci\u00f3n no coincide"
    },
    {
      "USERNAME_SPECIFIED", "Especifique un nombre de usuario"
    },
    {
      "PWD_SPECIFIED", "Especifique una contrase\u00f1a"
    },
    {
      "CONNECTION_FAILURE", "Fallo de conexi\u00f3n"
    },
    {
      "FAILED_CONNECTION_MSG", "No se ha podido conectar con las credenciales especificadas"
    },
    {
      "UNABLE_TO_SAVE_TGT_MSG", " : No se ha podido guardar el destino en {0}"
    },
    {
      "PARTIALLY_CONFIG_TGTS", "Destinos Parcialmente Configurados"
    },
    {
      "TGTS_MISSING_MON_PWD", "Falta la contrase\u00f1a de control para {0} destinos seleccionados."
    },
    {
      "REPOSITORY", "repositorio"
    },
    {
      "EMD", "emd"
    },
    {
      "PARTIAL_CONFIG_LEGEND", "Los destinos con este icono de configuraci\u00f3n s\u00f3lo est\u00e1n parcialmente configurados. Para agregar uno de estos destinos, haga clic en este icono en la columna de configuraci\u00f3n y termine la configuraci\u00f3n."
    },
    
    {
      "CHNG_MONITORING_PWDS", "Cambiar Contrase\u00f1as de Control"
    },
    {
      "CHNG_MONITORING_PWD_TITLE", "Cambiar Contrase\u00f1as de Control"
    },
    {
      "CHNG_MONITORING_PWD_CRUMB", "Cambiar Contrase\u00f1as de Control"
    },
    {
      "DBSNMP_PWD", "Contrase\u00f1a DBSNMP"
    },
    {
      "CHNG_MONITORING_PWD_DESC", "Especifique la contrase\u00f1a que se va a utilizar para el usuario DBSNMP en las bases de datos que se especifican a continuaci\u00f3n. La contrase\u00f1a cambiar\u00e1 en la base de datos y en el agente que controla dicha base. Si el usuario DBSNMP est\u00e1 bloqueado actualmente, se desbloquear\u00e1. Oracle Agent utilizar\u00e1 esta contrase\u00f1a para controlar estas bases de datos."
    },
    {
      "CHNG_MONITORING_PWD_DB_LIST", "La contrase\u00f1a DBSNMP cambiar\u00e1 para las siguientes bases de datos y para los agentes que controlan dichas bases."
    },
    {
      "CHNG_MONITORING_DB_STATUS", "Estado de la Base de Datos"
    },
    {
      "CHNG_MONITORING_SUCCESS", "La operaci\u00f3n para cambiar la contrase\u00f1a DBSNMP para la base de datos especificada ya ha terminado. Consulte la tabla siguiente para ver los resultados detallados."
    },
    {
      "CHNG_MONITORING_PROGRESS", "La contrase\u00f1a DBSNMP se est\u00e1 cambiando para los destinos seleccionados y para los agentes que controlan dichos destinos."
    },
    {
      "CHNG_MONITORING_SUCCEEDED_ALL", "La contrase\u00f1a de usuario DBSNMP se est\u00e1 cambiando para las bases de datos destino que se muestran a continuaci\u00f3n y para los agentes que controlan dichos destinos."
    },
    {
      "CHNG_MONITORING_FAILED_ALL", "El proceso para cambiar la contrase\u00f1a DBSNMP ha fallado en todos los destinos. Consulte la tabla siguiente para ver los detalles de destinos espec\u00edficos."
    },
    {
      "CHNG_MONITORING_CANCELLED", "El proceso para cambiar la contrase\u00f1a DBSNMP se ha cancelado. Consulte la tabla siguiente para ver los detalles de los destinos espec\u00edficos."
    },
    {
      "CHNG_MONITORING_FAILED_SOME", "La contrase\u00f1a DBSNMP no se ha cambiado en todos los destinos. Consulte la tabla siguiente para ver los detalles de destinos espec\u00edficos."
    },
    {
      "CHNG_MONITORING_SUCCEEDED_ONE", "La contrase\u00f1a DBSNMP se ha cambiado correctamente en la base de datos y en el agente."
    },
    {
      "CHNG_MONITORING_FAILED_ONE", "Fallo al modificar la contrase\u00f1a DBSNMP."
    },
    {
      "CHNG_MONITORING_CANCEL_ERR_HDR", "Procesamiento Cancelado con Errores"
    },
    {
      "CHNG_MONITORING_CANCEL_HDR", "Procesamiento Cancelado"
    },
    {
      "CHNG_MONITORING_COMPLETE_ERR_HDR", "Procesamiento Terminado con Errores"
    },
    {
      "CHNG_MONITORING_PROCESS_NOT_RUN", "El proceso de cambio de la contrase\u00f1a DBSNMP no se ha ejecutado todav\u00eda en este destino."
    },
    {
      "CHNG_MONITORING_PROCESSING", "Procesando Cambios de Contrase\u00f1as DBSNMP."
    },
    {
      "CHNG_MONITORING_PROCESSING_EXPL", "La contrase\u00f1a DBSNMP se est\u00e1 cambiando para los destinos seleccionados y para los agentes que controlan dichos destinos."
    },
    {
      "CHNG_MONITORING_CANCEL_INSTR", "Haga clic en el bot\u00f3n Cancelar para cancelar el procesamiento de todos los destinos en los que no se hayan iniciado todav\u00eda los cambios de contrase\u00f1a DBSNMP solicitados."
    },
    {
      "REPOSITORY_CONNECTION_FAILURE", "No se ha podido conectar a la base de datos del repositorio: "
    },
  };
}
