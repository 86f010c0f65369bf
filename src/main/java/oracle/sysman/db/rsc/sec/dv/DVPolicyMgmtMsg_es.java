/*
 * Supplies Spanish display text for the Database Vault policy management screens as a fixed array
 * of key/value string pairs. ResourceBundle.getBundle resolves a request for the DVPolicyMgmtMsg
 * base name with a Spanish locale to this class. The inherited ListResourceBundle code calls
 * getContents to load the pairs. Screen code then asks for individual strings by key. For example,
 * DV_POLICY_MGMT_OK_TXT gives "Aceptar" and DV_POLICY_MGMT_GO_TXT gives "Ir". The keys mirror
 * those of the German bundle in the same package, and only the translated values differ. The array
 * is static, so all instances share it.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
* This class holds UI Msg strings used in Database Vault Policy Management
*/
public class DVPolicyMgmtMsg_es extends ListResourceBundle
{
   
  /**
   * Supplies the rows that ListResourceBundle turns into its lookup map. The conversion happens
   * lazily on the first getString or getObject call and is cached afterwards, so this method is
   * not consulted again for each key. Every row needs a String key first and a non-null value
   * second. A null in either place makes that first lookup throw. A repeated key would keep only
   * the value from its last row.
   */
  public Object[][] getContents()
  {
    // Hands back the static array directly. No copy is made, and the same array is returned on
    // every call and to every instance.
    return contents;
  }

  /**
   * Lookup compares keys exactly, including case. That is why the mixed-case keys
   * TARGET_TYPE_oracle_database and TARGET_TYPE_rac_database must be requested with exactly that
   * spelling. Values are returned verbatim. DV_POLICY_MGMT_INS_TXT ends in a run of trailing
   * spaces, DV_POLICY_MGMT_REVERT_ON_FAILURE_TIP_TXT starts with a space, and several values such
   * as DV_POLICY_MGMT_AVAIL_POLICIES_TIP_TXT end with one, and all of these reach the caller as
   * written. Keys absent here fall through to any parent bundle in the chain. If none has them,
   * getString throws MissingResourceException. The rows after DV_VALIDATION_DB_CONN_MISSING carry
   * different indentation but form part of the same array, so their position has no effect on
   * lookup.
   */
  static final Object[][] contents = {
    {"DV_POLICY_MGMT_HEADER", "Gestión de Políticas de Database Vault"},
    {"DV_POLICY_MGMT_JOB_SUBMITTED_SUCCESS_MSG", "Trabajo de propagación de políticas de Database Vault enviado correctamente. Se pueden comprobar los detalles del trabajo desde el enlace siguiente."},
    {"DV_POLICY_MGMT_CONFIRMATION_TXT", "Confirmación"},
    {"DV_POLICY_MGMT_INS_TXT", "La gestión de políticas de Database Vault permite generar DDL para políticas de Database Vault como dominios, reglas de comando, roles de aplicación segura, factores y juegos de reglas de esta base de datos origen. El DDL generado se puede aplicar en las bases de datos destino para propagar políticas de seguridad en una empresa.           "},
    {"DV_POLICY_MGMT_AVAIL_POLICIES_HEADER", "Políticas Disponibles"},
    {"DV_POLICY_MGMT_AVAIL_POLICIES_INS_TXT", "A continuación aparece la lista de las políticas de Database Vault disponibles."},
    {"DV_POLICY_MGMT_AVAIL_POLICIES_TIP_TXT", "Seleccione Ninguna para propagar todas las políticas de esta base de datos origen. "},
    {"DV_POLICY_MGMT_AVAIL_POLICY_NAME", "Nombre"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_DESC", "Descripción"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_STATUS", "Estado"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_AUDIT", "Opciones de Auditoría"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_POLICIES", "Políticas"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_REALMS", "Dominios"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_COMMANDS", "Reglas de Comando"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_ROLES", "Roles de Aplicación Segura"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_RULESETS", "Juegos de Reglas"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_FACTORS", "Factores"},
    {"DV_POLICY_MGMT_TARGET_DBS_HEADER", "Bases de Datos Destino"},
    {"DV_POLICY_MGMT_TARGET_DBS_INS_TXT", "Seleccione las bases de datos a las que es necesario aplicar estas políticas. Se necesitan las credenciales de administrador de Database Vault de cada una de las bases de datos destino para propagar las políticas correctamente."},
    {"DV_POLICY_MGMT_TARGET_DBS_ALT_TXT", "Agregue bases de datos destino."},
    {"DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_INS_TXT", "Aplicar credenciales en las bases de datos destino"},
    {"DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_USER", "Nombre de Usuario de Administrador de Database Vault"},
    {"DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_PWD",  "Contraseña de Administrador de Database Vault"},
    {"DV_POLICY_MGMT_TARGET_DBS_NAME", "Nombre de la Base de Datos"},
    {"DV_POLICY_MGMT_TARGET_DBS_TYPE", "Tipo de Base de Datos"},
    {"DV_POLICY_MGMT_TARGET_DBS_HOST_NAME", "Nombre del Host"},
    {"DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_NAME", "Nombre de Usuario de Administrador de Database Vault"},
    {"DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_PWD",  "Contraseña de Administrador de Database Vault"},
    {"DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_PREFIX_TXT", "Se han seleccionado para su propagación las siguientes políticas de Database Vault. "},
    {"DV_POLICY_MGMT_CONFIRM_SELECTED_OPTIONS_TXT", "La propagación se realizará con las siguientes opciones. "},
    {"DV_POLICY_MGMT_CONFIRM_DELETE_ALL_TXT",  "¿Puede confirmarlo?"},
    {"DV_POLICY_MGMT_SHOW_SQL_TXT", "Mostrar SQL"},
    {"DV_POLICY_MGMT_SHOW_SQL_INS_TXT", "Se puede utilizar el siguiente SQL para propagar las políticas de Database Vault seleccionadas."},
    {"DV_POLICY_MGMT_ADD_TXT", "Agregar"},
    {"DV_POLICY_MGMT_REMOVE_TXT", "Eliminar"},
    {"DV_POLICY_MGMT_OK_TXT", "Aceptar"},
    {"DV_POLICY_MGMT_BACK_TXT", "Volver"},
    {"DV_POLICY_MGMT_ERRORS_TXT", "Errores"},
    {"DV_POLICY_MGMT_VALID_ERRORS_TXT", "Errores de Validación"},
    {"DV_POLICY_MGMT_CONFIRM_TXT", "Confirmar"},
    {"DV_POLICY_MGMT_CANCEL_TXT", "Cancelar"},
    {"DV_POLICY_MGMT_APPLY_TXT", "Aplicar"},
    {"DV_POLICY_MGMT_TARGETS_LOV_HDR_TXT", "Buscar y Seleccionar: Bases de datos Destino con Database Vault Activado"},
    {"DV_POLICY_MGMT_TARGETS_LOV_INS_TXT", "Busque y seleccione las bases de datos destino en las que es necesario propagar las políticas."},
    {"DV_POLICY_MGMT_TARGETS_LOV_TGT_TYPE_TXT", "Tipo de Base de Datos Destino"},
    {"DV_POLICY_MGMT_TARGETS_LOV_TGT_TXT", "Nombre de la Base de Datos Destino"},
    {"DV_POLICY_MGMT_TARGETS_LOV_SUMMARY_TXT", "Bases de datos destino con Database Vault activado"},
    {"DV_POLICY_MGMT_TARGETS_LOV_ALT_TXT", "No hay bases de datos destino con Database Vault activado"},
    {"DV_POLICY_MGMT_SELECT_TXT", "Seleccionar"},
    {"DV_POLICY_MGMT_GO_TXT", "Ir"},
    {"DV_VALIDATION_COMMON_CREDS_MISSING", "Introduzca las credenciales comunes de administrador de Database Vault."},
    {"DV_VALIDATION_TARGETS_MISSING", "Seleccione bases de datos destino para propagar las políticas."},
    {"DV_VALIDATION_INVALID_SRC_TGT", "Destino de Origen No Válido"},
    {"DV_VALIDATION_TGT_CREDS_MISSING", "Introduzca las credenciales de administrador de Database Vault del destino seleccionado."},
    {"DV_VALIDATION_DB_CONN_MISSING", "Se ha perdido la conexión entre el repositorio y el destino de origen"},
       {"DV_POLICY_MGMT_PROP_OPTIONS_TXT" , "Opciones de Propagación"},
       {"DV_POLICY_MGMT_REPLACE_METRICS_TXT"  , "Propague umbrales de métrica de Enterprise Manager para métricas de Database Vault."  },
       {"DV_POLICY_MGMT_REPLACE_METRICS_TXT_1"  , "Propague umbrales para métricas de Database Vault."  },
       {"DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TXT"  , "Salte la propagación si existen políticas definidas por el usuario."},
       {"DV_POLICY_MGMT_REVERT_ON_FAILURE_TXT"  , "Restaure si hay fallos."},
       {"DV_POLICY_MGMT_REPLACE_METRICS_TIP_TXT" , "Los umbrales de métrica relacionados con Database Vault configurados en esta base de datos se propagarán a bases de datos destino." },
       {"DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TIP_TXT" , "Si ya hay políticas definidas por el usuario, la propagación de políticas no se intentará."},  
       {"DV_POLICY_MGMT_REVERT_ON_FAILURE_TIP_TXT" , " Si se encuentran errores al propagar políticas, las políticas de Database Vault originales en el destino se restauran."},
       {"DV_AUDIT_DISABLED_TXT" , "Auditoría Desactivada" },
       {"DV_AUDIT_FAIL_TXT" , "Auditar en Ejecución Fallida" } ,
       {"DV_AUDIT_ON_SUC_FAIL_TXT" , "Auditar en Ejecución Correcta o Fallida" },
       {"DV_STATUS_DISABLED_TXT" , "Desactivado"},
       {"DV_STATUS_ENABLED_TXT" , "Activado"},
       {"DV_SAVE_TO_FILE_TXT", "Guardar SQL" },
       {"DV_OWNER_TXT" , "Propietario"},
       {"DV_PARTICIPANT_TXT" , "Participante" },
       {"DV_SELECTED_TARGETS_INS_TXT" , "La tabla siguiente muestra la lista de destinos de base de datos a los que se aplicarán estas políticas de base de datos."},
       {"TARGET_TYPE_oracle_database", "Instancia de Base de Datos"}, 
       {"TARGET_TYPE_rac_database", "Base de Datos de Cluster"}, 
       {"DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_TXT" , "Identificador de recurso no utilizado"},
       {"DV_POLICY_MGMT_DELETE_ALL_COPY_ALL_OPTION" , "Identificador de recurso no utilizado."},
       {"DV_POLICY_MGMT_DELETE_ALL_COPY_SEL_OPTION" , "Identificador de recurso no utilizado." },
       {"DV_POLICY_MGMT_FIREWALL_INS_TXT" , "Identificador de recurso no utilizado."},
       {"DV_POLICY_MGMT_WITH_IN_FIREWALL_TXT" , "Identificador de recurso no utilizado."},
       {"DV_POLICY_MGMT_OUTSIDE_FIREWALL_TXT" , "Identificador de recurso no utilizado."},
       {"DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_ALL_TXT" , "Identificador de recurso no utilizado."} ,
       {"DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_SEL_TXT" , "Identificador de recurso no utilizado."}
  };
}
