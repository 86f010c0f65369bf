/*
 * Supplies the Brazilian Portuguese texts for a backup-maintenance user interface as a Java
 * resource bundle. ResourceBundle.getBundle picks this class by its _pt_BR suffix for a pt_BR
 * locale. getString then finds each text by its key in the single contents table. Keys missing
 * here are looked up in the parent bundle chain, and if no bundle has the key, a
 * MissingResourceException is thrown. The class holds no other state, so it needs no call order
 * beyond the lookup the ResourceBundle framework already performs.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the key lookup; this subclass only has to supply getContents. The
 * framework turns the returned pairs into a map on first use, so lookups after that do not scan
 * the array. Keys are matched case-sensitively and must stay identical to the keys used in the
 * other locale variants of this bundle; otherwise the lookup falls through to the parent bundle's
 * text.
 */
public class MaintenanceMsg_pt_BR extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
     * constructor. Removing this constructor or making it non-public would stop the class from
     * loading for the pt_BR locale, and lookups would fall back to a less specific bundle. Nothing
     * needs initialising here because the table is a static field.
     */
    public MaintenanceMsg_pt_BR()
    {
    }

    /**
     * Called by ListResourceBundle when it builds its lookup map, not on every lookup. Each inner
     * array must be exactly a key followed by its value. A null key or value makes that load throw
     * a NullPointerException. If a key appeared twice, the later pair would replace the earlier
     * one in the map.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, so every call and every bundle instance sees
        // the same table. Entries changed after the bundle has built its map would not show up in
        // lookups already served from that map.
        return contents;
    }

    static final Object contents[][] = {
        {
            "Maintenance_WIZARD", "Assistente de Manutenção"
        }, {
            "OPERATION", "Operação"
        }, {
            "BACKUPS", "Backups"
        }, {
            "FILES", "Arquivos"
        }, {
            "SUMMARY", "Resumo"
        }, {
            "CANCEL", "Cancelar"
        }, {
            "NEXT", "Próximo"
        }, {
            "BACK", "Voltar"
        }, {
            "FINISH", "Finalizar"
        }, {
            "GENERATE_RMAN_SCRIPT", "Gerar Script do RMAN"
        }, {
            "SUBMIT_JOB", "Submeter Job"
        }, {
            "STATUS", "Status"
        }, {
            "JOBS", "Exibir Job"
        }, {
            "OK", "OK"
        }, {
            "JOB_SUCCESS", "O job foi submetido com sucesso."
        }, {
            "JOB_FAILURE", "A submissão do job falhou pelo motivo a seguir"
        }, {
            "VIEW_JOB", "Você pode exibir o status do job clicando no botão Jobs."
        }, {
            "OPERATION_INTRO", "Selecione como os backups deverão ser gerenciados"
        }, {
            "CATALOG_FILES", "Cataloga os arquivos no repositório do Recovery Manager"
        }, {
            "CATALOG_RA", "Cataloga no repositório do Recovery Manager todos os arquivos contidos na área de recuperação"
        }, {
            "CATALOG_DIR", "Cataloga no repositório do Recovery Manager os arquivos contidos na localização do disco especificado"
        }, {
            "FILE_NAME", "Começa com"
        }, {
            "FILE_NAME_TIP", "Informe o diretório e os primeiros caracteres do nome do arquivo; por exemplo,  /usr/oracle/dest."
        }, {
            "DELETE_EXPIRED", "Selecione os backups expirados a serem deletados"
        }, {
            "CROSSCHECK", "Verifique a existência de backups (verificação cruzada)"
        }, {
            "DELETE_OBSOLETE", "Deletar backups obsoletos"
        }, {
            "MODIFY_AVAILABILITY", "Modificar a disponibilidade do banco de dados"
        }, {
            "CANNOT_CROSSCHECK", "Não é possível fazer a verificação cruzada de registros obsoletos ou não disponíveis."
        }, {
            "CORRECT_ERR_TRY_AGAIN", "Corrija os seguintes erros e tente novamente:"
        }, {
            "NON_SEL_RECORD", "Primeiro, você deverá selecionar registros."
        }, {
            "ERR_CMD_EXEC", "A execução da operação {0} falhou. Clique no link a seguir para ver detalhes do erro."
        }, {
            "TSUC_CMD_EXEC", "A operação {0} foi executada com sucesso. "
        }, {
            "WARNING_CMD_EXEC", "A operação {0} foi concluída com advertências. "
        }, {
            "ERR_REFRESH", "Ocorreu o seguinte erro após a execução da operação: {0}. "
        }, {
            "BACKUP_MGT", "Gerenciar Backups Atuais"
        }, {
            "CONFIRMATION", "Confirmação"
        }, {
            "CATALOG_FILE", "Catalogar Arquivos Adicionais"
        }, {
            "STATUS_ERR", "Status não é {0}"
        }, {
            "SEL_UNAVAIL", "Primeiro você deverá selecionar registros não disponíveis."
        }, {
            "SEL_AVAIL", "Primeiro você deverá selecionar registros disponíveis."
        }, {
            "HOST_USERNAME", "Nome do Usuário"
        }, {
            "ERR_EMPTY_USERNAME", "Deve ser especificado um nome de usuário para o host."
        }, {
            "ERR_EMPTY_PASSWORD", "Deve ser especificada uma senha para o host."
        }, {
            "HOST_PASSWORD", "Senha"
        }, {
            "ERR_DEL_OBSOLETE", "Clique no botão 'Deletar Todos os Obsoletos' para deletar os registros obsoletos."
        }, {
            "BACKUP_SET", "Conjuntos de Backup"
        }, {
            "COPY", "Cópias de Imagem"
        }, {
            "CONFIRM_MSG", "A operação {0} será executada imediatamente e pode demorar um pouco para ser concluída. Tem certeza de que deseja continuar?"
        }, {
            "CONFIRM_SCRIPT", " O script do RMAN será executado: "
        }, {
            "ERR_EMPTY_CATALOG_TYPE", "Selecione um tipo de catálogo."
        }, {
            "ERR_EMPTY_FILE_NAME", "Um nome de arquivo deve ser especificado para a segunda opção."
        }, {
            "BACKUP_MGT_INST_MSG", "Estes dados de backup foram recuperados do arquivo do database control."
        }, {
            "BACKUP_MGT_CATA_MSG", "Estes dados de backup foram recuperados do catálogo de recuperação."
        }, {
            "BACKUP_TYPE", "Tipo de Backup"
        }, {
            "BACKUP", "Backup"
        }, {
            "AVAILABLE", "Disponível"
        }, {
            "EXPIRED", "Expirado"
        }, {
            "OBSOLETE", "Obsoleto"
        }, {
            "UNAVAILABLE", "Não disponível"
        }, {
            "ALL", "Tudo"
        }, {
            "CONTENTS", "Conteúdo"
        }, {
            "DATAFILE", "Arquivo de Dados"
        }, {
            "REDO_LOG", "Redo Log Arquivado"
        }, {
            "SPFILE", "SPFILE"
        }, {
            "CONTROL_FILE", "Arquivo de Controle"
        }, {
            "START_TIME", "Horário de Conclusão"
        }, {
            "WITHIN_AN_HOUR", "Em uma hora"
        }, {
            "WITHIN_2_HOURS", "Em 2 horas"
        }, {
            "WITHIN_8_HOURS", "Em 8 horas"
        }, {
            "WITHIN_ONE_DAY", "Em um dia"
        }, {
            "WITHIN_2_DAYS", "Em dois dias"
        }, {
            "WITHIN_A_WEEK", "Em uma semana"
        }, {
            "WITHIN_A_MONTH", "Em um mês"
        }, {
            "SEARCH", "Pesquisa"
        }, {
            "RESULTS", "Resultados"
        }, {
            "CROSSCHECK_BUT", "Verificação cruzada"
        }, {
            "CHANGE_TO_AVAILABLE", "Alterar para Disponível"
        }, {
            "CHANGE_TO_UNAVAILABLE", "Alterar para Não Disponível"
        }, {
            "DELETE", "Deletar"
        }, {
            "HOST_CREDENTIALS", "Credenciais do Host"
        }, {
            "USER_NAME", "Nome do Usuário"
        }, {
            "PASSWORD", "Senha"
        }, {
            "OS_CREDENTIALS", "Para executar operações de gerenciamento de backup, forneça credenciais de log-in no sistema operacional para acessar o banco de dados de destino."
        }, {
            "CROSSCHECK_ALL", "Fazer a Verificação Cruzada de Todos"
        }, {
            "DELETE_ALL_OBSOLETE", "Deletar Todos os Obsoletos"
        }, {
            "DELETE_ALL_EXPIRED", "Deletar Todos os Expirados"
        }, {
            "VALIDATE", "Validar"
        }, {
            "ERR_AL_VALIDATE", "A validação de cópias de log arquivadas não é suportada."
        }, {
            "COL_KEY", "Chave"
        }, {
            "COL_TAG", "Tag"
        }, {
            "COL_COMPLETION_TIME", "Horário de Conclusão"
        }, {
            "COL_CONTENTS", "Conteúdo"
        }, {
            "COL_DEVICE_TYPE", "Tipo de Dispositivo"
        }, {
            "COL_STATUS", "Status"
        }, {
            "COL_OBSOLETE", "Obsoleto"
        }, {
            "COL_KEEP", "Manter"
        }, {
            "COL_PIECES", "Componentes"
        }, {
            "COL_NAME", "Nome"
        }, {
            "COL_FILE_TYPE", "Tipo de Arquivo"
        }, {
            "COL_DATAFILE_NUM", "Número do Arquivo de Dados"
        }, {
            "COL_FILE_NAME", "Nome do Arquivo"
        }, {
            "COL_SIZE", "Tamanho (bytes)"
        }, {
            "COL_TABLESPACE", "Tablespace"
        }, {
            "COL_FILE_CRT_SCN", "SCN de Criação de Arquivo"
        }, {
            "COL_FILE_CKP_SCN", "SCN de Checkpoint de Arquivo"
        }, {
            "COL_FILE_TIME", "Checkpoint de Arquivo/Horário da Última Modificação"
        }, {
            "COL_COMPRESSED", "Compactado"
        }, {
            "NO_ITEMS_FOUND", "Não há itens."
        }, {
            "NONOBSOLETE", "Não obsoleto"
        }, {
            "OTHER", "Outro"
        }, {
            "YES", "Sim"
        }, {
            "NO", "Não"
        }, {
            "PIECE_DET_TITLE", "Componentes do Conjunto de Backup: {0}"
        }, {
            "CONTENT_DET_TITLE", "Conteúdo do Conjunto de Backup: {0}"
        }, {
            "CATA_UNAVAIL_MSG", "O catálogo de recuperação não está disponível em função do erro a seguir. Os dados de backup mostrados na página são recuperados do arquivo de controle do banco de dados."
        }, {
            "ERROR", "Erro"
        }, {
            "OBSOLETE_TIP", "Todos exibem tanto objetos obsoletos quanto não obsoletos."
        }, {
            "NOT_SUPPORT_MSG", "Somente os bancos de dados com a versão 10.1 ou mais recente ou que usam um catálogo de recuperação com a versão de esquema 10.1 são suportados. Você pode clicar no link a seguir para registrar o banco de dados em um catálogo de recuperação."
        }, {
            "REG_REC_CATALOG", "Registrar Banco de Dados no Catálogo de Recuperação"
        }, {
            "PROCESSING_TITLE", "Solicitação em Andamento"
        }, {
            "PROCESSING_MSG", "O servidor está processando a sua solicitação. Aguarde..."
        }, {
            "COMPLETION_TIME", "Horário de Conclusão"
        }, {
            "CONTINUE", "Continuar"
        }, {
            "JOB_NAME", "Nome do Job"
        }, {
            "JOB_DESC", "Descrição do Job"
        }, {
            "JOB_TITLE", "{0}: Especificar Parâmetros do Job"
        }, {
            "JOB_SUMMARY", "Resumo"
        }, {
            "ERROR_DET", "Exibir Erro"
        }, {
            "WARNING_DET", "Exibir Advertências"
        }, {
            "JOB_DESC_DEFAULT", "Job de Gerenciamento de Backup para {0}"
        }, {
            "JOB_SUB_FAIL", "Submissão do job falhou."
        }, {
            "JOB_SUB_FAIL_MSG", "O seguinte erro ocorreu durante a submissão do job {0}: {1}"
        }, {
            "JOB_SUB_SUC", "Submissão do job bem-sucedida."
        }, {
            "JOB_SUB_SUC_MSG", "O job {0} foi submetido com sucesso para a operação {1}. Ele será executado no horário programado."
        }, {
            "JOB_MSG", "Um job do Enterprise Manager será criado para executar a operação que você escolheu em todos os conjuntos de backup e cópias de imagem. Especifique os parâmetros para executar o job."
        }, {
            "CRSCHK_DEL_MSG", "Executa a operação 'Fazer a Verificação Cruzada de Tudo' antes de 'Deletar Todos os Expirados'."
        }, {
            "CRSCHK_DEL_MSG_HINT", "'Fazer a Verificação Cruzada de Todos' atualizará o status mais recente dos conjuntos de backup e das cópias de imagem."
        }, {
            "RMAN_SCRIPT", "Script do RMAN"
        }, {
            "SHOW_RMAN_SCRIPT", "Mostrar Script do RMAN"
        }, {
            "FOREVER", "Sempre"
        }, {
            "N_A", "n/a"
        }, {
            "OUTPUT_NA", "A saída do job não está mais disponível no arquivo de controle do banco de dados."
        }, {
            "INCORRECT_PASSWORD_ERROR", "Valor incorreto para nome do usuário ou senha"
        }, {
            "OSDBA_REQUIRED", "O usuário de sistema operacional especificado não é um membro do grupo DBA. É necessário ser membro do grupo DBA porque a conexão de banco de dados não é SYSDBA."
        }, {
            "GO", "Ir"
        }, {
            "INPUT_FILES", "Arquivos de Entrada"
        }, {
            "OUTPUT_FILES", "Arquivos de Saída"
        }, {
            "SCHEDULE", "Programação"
        }, {
            "DB_DOWN_REC_CATA_DOWN", "O banco de dados está inativo, e o Enterprise Manager não pode estabelecer conexão com o catálogo de recuperação por causa do seguinte erro:"
        }, {
            "DBID_UNAVAIL", "Não é possível determinar o ID do banco de dados."
        }, {
            "DB_DOWN_NO_CATA", "O banco de dados está inativo e não está configurado com um catálogo de recuperação."
        }
    };
}
