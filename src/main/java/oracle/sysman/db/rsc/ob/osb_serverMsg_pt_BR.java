/*
 * Brazilian Portuguese text for the Oracle Secure Backup monitoring pages, served by
 * ResourceBundle for the pt_BR locale. The keys mirror the other locale tables, and a key missing
 * here falls back to the pt and then the base bundle, if those exist.
 */
package oracle.sysman.db.rsc.ob;

import java.util.ListResourceBundle;

public class osb_serverMsg_pt_BR extends ListResourceBundle {
  /**
   * Returns the static table directly; ListResourceBundle reads it to fill its lookup map.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a key followed by its text, and the trailing comma after the last row is legal in
   * a Java array initializer. Unlike the Korean and Simplified Chinese tables, resp_status and
   * resp_state differ here, Status against Estado, while job_state reuses Estado. Blank lines only
   * group the rows and do not affect lookup.
   */
  static final Object[][] contents = {
    { "osb_server_title", "Domínio do Oracle Secure Backup"},
    { "osb_server_shorttitle", "OSB"},
    { "osb_server_desc",      "Monitorando o Oracle Secure Backup no Enterprise Manager."},

    { "osb_server_resp", "Resposta" },
    { "osb_server_resp_status", "Status" },
    { "osb_server_resp_state", "Estado" },
    { "osb_server_resp_mesg", "Mensagem" },
    { "osb_server_devices", "Dispositivos" },
    { "osb_server_dev_name", "Nome" },
    { "osb_server_dev_type", "Tipo" },
    { "osb_server_dev_lib", "Biblioteca" },
    { "osb_server_dev_slot", "Slot" },
    { "osb_server_dev_status", "Status" },
    { "osb_server_dev_active", "Ativo" },
    { "osb_server_dev_cleanreq", "Limpeza Necessária" },
    { "osb_server_mediaserver", "Servidor de Mídia" },
    { "osb_server_dev_vendor", "Fornecedor" },
    { "osb_server_dev_firmware", "Firmware" },

    { "osb_server_res_component", "Componente" },
    { "osb_server_res_process", "Processo" },
    { "osb_server_res_host", "Host" },

    { "osb_server_jobs", "Operações" },
    { "osb_server_job_id", "Id da Operação" },
    { "osb_server_job_type", "Tipo" },
    { "osb_server_job_state", "Estado" },
    { "osb_server_job_runonhost", "Executar no Host" },
    { "osb_server_job_information", "Informações Adicionais" },

    { "osb_server_home_iprop", "Home de Instalação do Oracle Secure Backup" },
    { "osb_server_host_iprop", "Nome do Host do Servidor Administrativo" },
    { "osb_server_username_iprop", "Usuário do Monitoramento do Oracle Secure Backup" },
    { "osb_server_password_iprop", "Senha" },

    { "osb_server_status_alertmsg", "Falha ao estabelecer conexão com o Oracle Secure Backup." },
    { "osb_server_dev_clean_alertmsg", "O dispositivo exige limpeza." },
    { "osb_server_dev_oos_alertmsg", "O dispositivo está fora de serviço." },
    { "osb_server_job_ar_alertmsg", "Ação necessária para esta operação." },
    { "osb_server_job_failed24_alertmsg", "Falha na operação." },
  };
}
