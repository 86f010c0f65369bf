/*
 * Supplies the Brazilian Portuguese text for the screens that change the dbsnmp monitoring
 * password on a database and its monitoring agent. It covers labels, instructions, validation
 * errors and progress or result messages. The class holds one static table of key and text pairs
 * and hands it to the standard ResourceBundle machinery, which does all lookups. Nothing here runs
 * logic beyond returning that table.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class when the requested locale is Brazilian Portuguese,
 * by appending the _pt_BR suffix to the base name DBConfigSyncMsg. The key strings must therefore
 * match exactly the keys used in the other locale classes of the same base name. If a key is
 * requested that this table lacks, lookup continues in a parent bundle, such as a _pt or
 * unsuffixed DBConfigSyncMsg class, if one is present; otherwise getString throws
 * MissingResourceException.
 */
public class DBConfigSyncMsg_pt_BR extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to build its key-to-value lookup the first time a string is
     * requested, then answers later requests from that lookup rather than calling here again. Each
     * row must be a two-element array whose first element is a non-null String key.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call, with no copy.
        return contents;
    }

    /**
     * Each row is {key, text}, with one row per message and no row beyond that shape.
     * TGTS_MISSING_MON_PWD and UNABLE_TO_SAVE_TGT_MSG contain {0}, a positional placeholder in
     * java.text.MessageFormat syntax. For example, formatting TGTS_MISSING_MON_PWD with the
     * argument 3 yields "A Senha do Monitor está ausente para 3 alvo(s) selecionado(s).".
     * UNABLE_TO_SAVE_TGT_MSG begins with " : " and REPOSITORY_CONNECTION_FAILURE ends with ": ",
     * so both read as fragments joined to other text. SYNC_BUTTON_INSTR embeds "\n\n" as a
     * paragraph break, which shows only where line breaks are rendered. Several keys, such as the
     * three CHNG_MONITORING_PWD* title entries, carry identical text but stay separate so each
     * screen element can be translated independently.
     */
    static final Object contents[][] =
    {
        { 
          "CHANGE_DBSNMP_PWD",
          "Alterar Senha dbsnmp" 
        },
        { 
          "SYNC_DRILLDOWN_EDIT_INSTR",
          "Informe um nome e uma senha de usuário com permissão suficiente para alterar a senha dbsnmp neste banco de dados. Informe a nova senha dbsnmp, junto com a confirmação. Clique em OK para definir a nova senha dbsnmp no banco de dados e para ser usada pelo agente como a nova Senha do Monitor. Quando essa operação for concluída com sucesso, o usuário dbsnmp será desbloqueado." 
        },
        { 
          "SYNC_DRILLDOWN_ADD_INSTR",
          "Informe um nome e uma senha de usuário com permissão suficiente para alterar a senha dbsnmp neste banco de dados. Informe a nova senha dbsnmp, junto com a confirmação. Clique em OK para definir a nova senha dbsnmp no banco de dados. Quando esta operação for concluída com sucesso, o usuário dbsnmp será desbloqueado." 
        },
        { 
          "SYNC_BUTTON_INSTR",
          "A mensagem de erro mostrada anteriormente indica que o agente não pode monitorar este banco de dados pois ele não consegue efetuar log-on. Para corrigir isso, a Senha do Monitor precisa coincidir com a senha do banco de dados correspondente para dbsnmp.\n\nPara alterar a senha do banco de dados dbsnmp e a Senha do Monitor, clique no botão Alterar Senha dbsnmp. Essa operação também desbloqueará o usuário dbsnmp." 
        },
        { 
          "USER_NAME",
          "Nome do usuário" 
        },
        { 
          "USER_PASSWD",
          "Senha" 
        },
        { 
          "NEW_DBSNMP_PASSWD",
          "Nova Senha dbsnmp" 
        },
        { 
          "CONFIRM_DBSNMP_PASSWD",
          "Confirmar Nova Senha dbsnmp" 
        },
        { 
          "SYNC_SUCCESS_EDIT",
          "A senha dbsnmp foi alterada com sucesso para o banco de dados e o agente. Essa nova senha também foi definida abaixo como a Senha do Monitor. O usuário dbsnmp está desbloqueado no banco de dados. Agora você pode prosseguir com qualquer configuração adicional. Caso contrário, para sair do assistente, clique em Cancelar." 
        },
        { 
          "SYNC_SUCCESS_ADD",
          "A senha dbsnmp foi alterada com sucesso no banco de dados. Essa nova senha também foi definida abaixo para ser usada como a Senha do Monitor. O usuário dbsnmp está desbloqueado no banco de dados. Você pode prosseguir com a configuração deste alvo. Caso contrário, para sair do assistente, clique em Cancelar." 
        },
        { 
          "CONFIRMATION_ERROR",
          "A senha de confirmação não corresponde" 
        },
        { 
          "USERNAME_SPECIFIED",
          "Especifique um nome de usuário" 
        },
        { 
          "PWD_SPECIFIED",
          "Especifique uma senha" 
        },
        { 
          "CONNECTION_FAILURE",
          "Falha na Conexão" 
        },
        { 
          "FAILED_CONNECTION_MSG",
          "Não é possível conectar-se usando as credenciais especificadas" 
        },
        { 
          "UNABLE_TO_SAVE_TGT_MSG",
          " : Não é possível salvar o alvo no {0}" 
        },
        { 
          "PARTIALLY_CONFIG_TGTS",
          "Alvos Parcialmente Configurados" 
        },
        { 
          "TGTS_MISSING_MON_PWD",
          "A Senha do Monitor está ausente para {0} alvo(s) selecionado(s)." 
        },
        { 
          "REPOSITORY",
          "repositório" 
        },
        { 
          "EMD",
          "emd" 
        },
        { 
          "PARTIAL_CONFIG_LEGEND",
          "Alvos com este ícone de configuração estão configurados apenas parcialmente. Para adicionar um destes alvos, clique nesse ícone na coluna de configuração e termine a configuração." 
        },
        { 
          "CHNG_MONITORING_PWDS",
          "Alterar Senhas de Monitoramento" 
        },
        { 
          "CHNG_MONITORING_PWD_TITLE",
          "Alterar Senhas de Monitoramento" 
        },
        { 
          "CHNG_MONITORING_PWD_CRUMB",
          "Alterar Senhas de Monitoramento" 
        },
        { 
          "DBSNMP_PWD",
          "Senha de DBSNMP" 
        },
        { 
          "CHNG_MONITORING_PWD_DESC",
          "Especifique a senha a ser usada para o usuário DBSNMP para os bancos de dados especificados abaixo. A senha será alterada tanto no banco de dados quanto no agente que está monitorando o banco de dados. Se o usuário DBSNMP estiver bloqueado, ele será desbloqueado. O Oracle Agent utilizará esta senha para monitorar esses bancos de dados." 
        },
        { 
          "CHNG_MONITORING_PWD_DB_LIST",
          "A senha DBSNMP será alterada para os bancos de dados a seguir e para os agentes que monitoram esse banco de dados."
        },
        { 
          "CHNG_MONITORING_DB_STATUS",
          "Status do Banco de Dados"
        },
        { 
          "CHNG_MONITORING_SUCCESS",
          "A operação para alterar a senha de DBSNMP para o banco de dados especificado está concluída. Verifique a tabela abaixo para ver os resultados detalhados."
        },
        { 
          "CHNG_MONITORING_PROGRESS",
          "A senha DBSNMP agora está sendo alterada para os alvos selecionados e para os agentes que monitoram esses alvos."
        },
        { 
          "CHNG_MONITORING_SUCCEEDED_ALL",
          "A senha do usuário DBSNMP agora está sendo alterada para os bancos de dados de destino listados abaixo e para os agentes que monitoram esses destinos."
        },
        { 
          "CHNG_MONITORING_FAILED_ALL",
          "Falha no processo de alteração da senha DBSNMP para todos os alvos. Consulte a tabela abaixo para obter os detalhes sobre os alvos específicos."
        },
        { 
          "CHNG_MONITORING_CANCELLED",
          "O processo de alterar a senha DBSNMP foi cancelado. Consulte a tabela abaixo para obter detalhes sobre os alvos específicos."
        },
        { 
          "CHNG_MONITORING_FAILED_SOME",
          "A senha DBSNMP não foi alterada para todos os alvos. Consulte a tabela abaixo para obter detalhes sobre os alvos específicos."
        },
        { 
          "CHNG_MONITORING_SUCCEEDED_ONE",
          "A senha DBSNMP foi alterada com sucesso para o banco de dados e para o agente."
        },
        { 
          "CHNG_MONITORING_FAILED_ONE",
          "Falha ao alterar a senha do DBSNMP"
        },
        { 
          "CHNG_MONITORING_CANCEL_ERR_HDR",
          "Processamento Cancelado com Erros"
        },
        { 
          "CHNG_MONITORING_CANCEL_HDR",
          "Processamento Cancelado"
        },
        { 
          "CHNG_MONITORING_COMPLETE_ERR_HDR",
          "Processamento Concluído com Erros"
        },
        { 
          "CHNG_MONITORING_PROCESS_NOT_RUN",
          "O processo de alteração da senha DBSNMP ainda não foi executado para este alvo."
        },
        { 
          "CHNG_MONITORING_PROCESSING",
          "Processando as Alterações de Senha DBSNMP."
        },
        { 
          "CHNG_MONITORING_PROCESSING_EXPL",
          "A senha DBSNMP agora está sendo alterada para os alvos selecionados e para os agentes que monitoram esses alvos."
        },
        { 
          "CHNG_MONITORING_CANCEL_INSTR",
          "Clique no botão Cancelar para cancelar o processamento de todos os alvos nos quais as alterações de senha DBSNMP solicitadas ainda não foram iniciadas."
        },
        { 
          "REPOSITORY_CONNECTION_FAILURE",
          "Não é possível conectar-se ao banco de dados especificado: "
        }
    };
}
