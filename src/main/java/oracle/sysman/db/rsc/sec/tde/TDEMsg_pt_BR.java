/*
 * Supplies Brazilian Portuguese display texts for a transparent data encryption console as a fixed
 * table of message keys and strings. The texts cover wallet and HSM status, migration to an HSM,
 * auto-open wallets, password prompts and validation errors. ResourceBundle.getBundle picks this
 * class when the requested locale is pt_BR, because the class name carries that suffix. It builds
 * the class through its no-argument constructor. ListResourceBundle then calls getContents to fill
 * its lookup table, and callers fetch each text with getString by key. Keys are case-sensitive and
 * must match the keys used by the other locale variants of the same base bundle.
 */
package oracle.sysman.db.rsc.sec.tde;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup logic from ListResourceBundle and only provides the data through
 * getContents. A key missing here is looked up in any parent bundle that ResourceBundle has linked
 * for the less specific locale. If no bundle in that chain has the key, getString throws
 * MissingResourceException. Every value in the table is a String, so getString succeeds for each
 * key listed and no cast fails.
 */
public class TDEMsg_pt_BR extends ListResourceBundle {
    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle creates the bundle
     * by reflection through this constructor. It keeps no state of its own. ListResourceBundle
     * reads the texts only when the first key is looked up, not when the object is constructed.
     */
    public TDEMsg_pt_BR() {
    }

    /**
     * ListResourceBundle calls this once, on the first key lookup, and copies each pair into its
     * own hash table. Later lookups read that table and do not call this method again. A null key
     * or null value in any pair would make that load throw NullPointerException. If a key appears
     * twice, the pair put into the table last wins. WALLET_NOT_EXIST is listed twice with the same
     * text, so either entry gives the same result.
     */
    public Object[][] getContents() {
        // Returns the same static array on every call rather than a copy. Each row is a
        // two-element pair of key and text, in that order. Texts come back to callers exactly as
        // written, so leading and trailing spaces are kept, as in RELOGIN_TOVIEW and
        // WALLET_PASSWD_CONFIRM. The OEM text holds a {0} placeholder that is left as-is. It is
        // only replaced if the caller passes the text through java.text.MessageFormat with an
        // argument; for example, an argument of "Console" would yield "Oracle Enterprise Manager
        // (Console) - ".
        return contents;
    }


    /**
     * Message keys and their localized texts.
     */
    static final Object[][] contents =
        {
        { "OK", "OK" },
        { "CANCEL", "Retornar" },
        { "NO", "Não" },
        { "YES", "Sim" },
        { "HEADER", "Criptografia de Dados Transparentes" },
        { "KEY_UPDATE_MSG", "A chave Mestra de Criptografia foi alterada" },
        { "MIGRATE_UPDATE_MESSAGE", "Migração para HSM executada com sucesso. Efetue log-in novamente para exibir o status atualizado." },
        { "RELOGIN_TOVIEW", " Efetue log-in novamente para exibir o status atualizado." },
        { "NO_NEED_MIGRATE_UPDATE_MESSAGE", "Migração já executada. Verifique sqlnet.ora para obter detalhes." },
        { "NO_SQLNET_MESSAGE", "Não é possível executar a Migração. O Sqlnet.ora não existe." },
    { "CREATESSO_SUCCESS_MESG", "A wallet de Abertura Automática foi criada com sucesso" },
    { "CREATE_LOCAL_SSO_SUCCESS_MESG", "A wallet de Abertura Automática local foi criada com sucesso" },
    { "ENCRYPT_SUCCESS", "Wallet de criptografia em uso." },
    { "CHANGE_PWD_SUCCESS_MESG", "Senha da wallet alterada com sucesso" },
    { "WALLET_OPEN_MSG", "Wallet Aberta" },
    { "WALLET_NOT_EXIST", "A Wallet de Criptografia não existe. Você pode criá-la usando a Seção Criar Wallet." },
    { "USER_INSUFICIENT_PRIV", "O usuário não tem privilégio suficiente." },
    { "WALLET_CREATE_FAILED", "Falha na criação da nova wallet de criptografia." },
    { "WALLET_FAIL_CHK_DIRECTORY", "Falha na criação da nova wallet de criptografia. Certifique-se de que o local do diretório da wallet existe." },
    { "HSM_STATUS", "Status do HSM" },
    { "HSM_LOCATION", "Localização do HSM" },
    { "WALLET_STATUS", "Status da Wallet" },
    { "WALLET_LOCATION", "Localização da Wallet" },
    { "ESModule", "Módulo de Segurança de Criptografia" },
    { "WALLET_ESM", "WALLET" },
    { "HSM_ESM", "HSM" },
    { "CLOSE_WALLET", "Fechar Wallet" },
    { "CLOSE", "Fechar" },
    { "CLOSE_MSG", "Fechará o ESM" },
    { "OEM", "Oracle Enterprise Manager ({0}) - " },
    { "ADV_OPTIONS", "Opções Avançadas" },
    { "OPEN_INFO1", "A wallet de criptografia está aberta. A Criptografia de Dados Transparentes está ativada." },
    { "OPEN_INFO2", "Agora você pode continuar com a criptografia das colunas da tabela ou tablespaces." },
    { "COMMON_PWD_TEXT", "A senha do Módulo de Criptografia é necessária para cada uma das operações a seguir." },
    { "CLOSE_INFO", "A wallet de criptografia está fechada. A Criptografia de Dados Transparentes está desativada." },
    { "NOT_EXIST_INFO", "A wallet de criptografia não existe. A Criptografia de Dados Transparentes está desativada." },
    { "WALLET_NOT_EXIST", "A Wallet de Criptografia não existe. Você pode criá-la usando a Seção Criar Wallet." },
    { "ENABLE_TDE", "Ativar Criptografia de Dados Transparentes" },
    { "DISABLE_TDE", "Desativar Criptografia de Dados Transparentes" },
    { "ENABLE_TDE_MSG", "Fornecer senha para abrir o Módulo de Segurança de Criptografia (Wallet/HSM) para ativar a Criptografia de Dados Transparentes." },
    { "CREATE_WALLET_MSG", "Fornecer a senha para criar uma nova wallet na localização de wallet especificada acima e gerar uma chave mestre." },
    { "DISABLE_TDE_MSG", "A Criptografia de Dados Transparente é desativada se o módulo de criptografia estiver fechado." },
    { "WALLET_CLOSE_MSG", "A Wallet está Fechada" },
    { "RELATED_LINK", "Links Relacionados" },
    { "UNLOCKED", "Status Desbloqueado" },
    { "LOCKED", "Status Bloqueado" },
    { "WARN", "Advertência" },
    { "SALT_HEADER", "Criptografar com SALT" },
    { "CHANGE", "Alterar Localização" },
    { "CHANGE_LOC_TITLE", "Alterar Configurações do Módulo de Segurança de Criptografia" },
    { "CHANGE_LOC_MSG", "As alterações de localização da wallet de criptografia são gravadas no arquivo $TNS_ADMIN/sqlnet.ora local." },
    { "MIGRATE", "Migrar" },
    { "OPEN", "Abrir" },
    { "OPEN_MSG", "Abrir o Módulo de Segurança" },
    { "HSM_STRING", "Credencial do HSM" },
    { "HSM_MSG", "A String do módulo de segurança do hardware" },
    { "MIGRATE_TITLE", "Migrar para HSM" },
    {"MIGRATE_MSG", "Durante a migração, as chaves da tabela para criptografia de Coluna do TDE e as chaves de tablespace para a criptografia do Tablespace TDE são primeiramente descriptografadas com a atual chave mestra de criptografia no Oracle Wallet e, em seguida, novamente criptografadas com a nova chave mestra de criptografia baseada em HSM. Os dados da aplicação não são novamente criptografados. Você deverá fornecer a senha do Oracle Wallet e a string de autenticação para o dispositivo HSM."},
    { "WO_TITLE", "Criar Wallet" },
    { "WO_MSG", "A Criptografia de Dados Transparente exige um módulo de segurança de criptografia para armazenamento da Chave Mestra de Criptografia. Selecione abaixo para criar um wallet de criptografia:" },
    { "MIGRATE_HSM", "Um HSM é usado para armazenar a chave mestra de criptografia usada para criptografia de dados transparente. A chave é protegida contra tentativas de acesso não autorizado, pois o HSM é um dispositivo físico e não um arquivo do sistema operacional. O uso do HSM envolve uma configuração inicial do dispositivo HSM. Feita a configuração inicial, o HSM pode ser usado exatamente como uma wallet de software Oracle. A Migração para o HSM é um processo irreversível." },
    { "MIGRATE_HSM1", "Ferramentas como o Oracle Data Pump e o Recovery Manager exigem acesso à wallet anterior (wallet de criptografia ou wallet de abertura automática) para executar operações de descritografia e criptografia em dados exportados ou submetidos a backup com o uso da wallet anterior."},
    { "MIGRATE_HSM_TOOL_TIP1", "A mudança da senha da wallet de criptografia para a string de autenticação do HSM permite que ela seja aberta com o mesmo comando usado para abrir o dispositivo HSM. Se isso não for feito, a wallet de criptografia permanecerá fechada e não poderá ser aberta, a menos que seja convertida para uma wallet de abertura automática."},
    { "MIGRATE_HSM_TOOL_TIP2", "A wallet de abertura automática é identificada por um arquivo com a extensão .sso. Use uma wallet de abertura automática somente se seu ambiente não exigir a segurança extra fornecida por uma wallet que precise ser aberta explicitamente com uma senha tornada igual à string de autenticação usada para abrir o HSM. Não delete a wallet de criptografia."},
    { "MIGRATE_HSM_TOOL_TIP3", "Um wallet de abertura automática local só é aberto no servidor onde foi criado."},
    { "MIGRATE_HSM_OVERVIEW", "Um módulo de segurança de hardware (HSM) é um dispositivo físico que fornece armazenamento protegido para chaves de criptografia. Ele também fornece espaço computacional protegido (memória) para executar operações de criptografia e descriptografia. O HSM é uma alternativa mais segura para a wallet Oracle. Após a migração para o HSM, todas as operações de criptografia e descriptografia que usam a chave mestra de criptografia são executadas dentro do HSM. Isso significa que a chave mestra de criptografia nunca é exposta em memória não protegida." },
    { "APPLY", "Criar" },
    { "WO1", "Wallet de Criptografia" },
    { "WO1_TIP", "Delete a wallet de abertura automática existente e crie uma nova wallet de criptografia se ela não existir" },
    { "WO2", "Wallet de Abertura Automática" },
    { "WO2_TIP", "Crie uma wallet de abertura automática na wallet de criptografia, normalmente usada para reiniciar bancos de dados sem supervisão (por exemplo: bancos de dados remotos stand-by), ou quando as chaves mestras de criptografia precisarem ser compartilhadas entre bancos de dados sem compartilhar a senha da wallet de criptografia" },
    { "WO3", "Wallet de Abertura Automática Local" },
    { "WO3_TIP", "Criar wallet de abertura automática local na wallet de criptografia. A wallet de abertura automática pode ser usada somente por esta instância." },
    { "WALLET_ALREADY_EXISTS", "A Wallet de Criptografia já existe." },
    { "WALLET_CREATE_SUCCESS", " A wallet de criptografia foi criada com sucesso." },
    { "WALLET_MGMT_AFTER_MIGRATION", "Opções de Configuração da Wallet" },
    { "CHANGE_WALLET_PWD_TOHSM", "Alterar senha da wallet para Credencial do HSM" },
    { "CREATE_AUTOLOGIN", "Criar wallet de Abertura Automática" },
    { "CREATE_AUTOLOGIN_LOCAL", "Criar wallet de Abertura Automática Local" },
    { "NONE", "Nenhum" },
    { "SELECT_OPTION", "Selecione uma das seguintes opções" },
    { "MUST_SELECT", "Deve ser selecionada uma opção" },
    { "WALLET_PASSWD_PROMPT", "Senha da Wallet de Criptografia" },
    { "WALLET_PWD_PROMPT", "Senha da Wallet" },
    { "WALLET_PWDS_PROMPT", "Senhas da Wallet" },
    { "CURR_WALLET_PASSWD_PROMPT", "Senha Atual da Wallet" },
    { "MIG_CREDS_WALLET_CONFIG_HEADER", "Credenciais de Migração e Configuração da Wallet" },
    { "TDE_CREDS_TITLE", "Credencial TDE" },
    { "WALLET_OPTION_TITLE", "Opção de Wallet" },
    { "MIGRATE_PAGE_TITLE", "Migrar Chave Mestra de Criptografia da Wallet de Criptografia para o HSM" },
    { "CHANGE_WALLET_PWD_TITLE", "Alterar Senha da Wallet de Criptografia" },
    { "REGEN_MS_KEY_TITLE", "Gerar Chave Mestra de Criptografia Novamente" },
    { "CONTINUE_BUTTON_LABEL", "Continuar" },
    { "CHANGE_PSWD_TITLE", "Alterando Senha da Wallet de Criptografia" },
    { "CHANGE_PSWD_MSG", "A senha da wallet de criptografia pode ser alterada se a senha da wallet atual for conhecida. A chave mestra de criptografia não é alterada." },
    { "CHANGE_PSWD", "Alterar Senha" },
    { "VALIDATE_ERROR", "Erro de Validação" },
    { "SALT_MESSAGE", "Salt é uma string aleatória adicionada aos dados antes de ser criptografada. É uma forma de reforçar a segurança dos dados criptografados, causando repetição de texto não criptografado para parecer diferente quando criptografado. A salt não pode ser adicionada à colunas indexadas que você deseja criptografar." },
    { "SALT_CHECKBOX_MSG", "Criptografar coluna com SALT" },
    { "WALLET_PASSWD", "Senha do Módulo de Criptografia" },
    { "WALLET_PASSWD_NEW", "Nova Senha" },
    { "WALLET_PASSWD_CONFIRM", "Redigite a Nova Senha " },
    { "WALLET_PASSWD_RETYPE", "Redigite a senha " },
    { "PASSWORD_ERROR", "Erro de Senha" },
    { "WALLET_PASSWD_REQD", "Forneça a senha da wallet " },
    { "CONFIRM_PASSWD_REQD", "Forneça a senha de confirmação " },
    { "PASSWD_MISMATCH", "As senhas não coincidem " },
    { "NEW_PASSWD_REQD", "Digite a nova senha " },
    { "HSM_PASSWD_REQD", "Digite a Credencial do HSM" },
    { "SECMOD_PASS_REQD", "Informe a senha do módulo de segurança." },
    { "RETYPE_PASS_REQD", "Redigite a senha" },
    { "TDE_OVERVIEW", "A Criptografia de Dados Transparente criptografa dados confidenciais em colunas do banco de dados ou tablespaces da aplicação com seu armazenamento em arquivos do sistema operacional. Para usar a TDE, o módulo de segurança de criptografia deve existir e estar aberto." },
    { "tableLink", "Tabelas" },
    { "tablespLink", "Tablespaces" },
    { "impExpLink", "Importar e Exportar" },
    { "REGEN_MASTER_KEY_MSG", "A senha do módulo de criptografia é necessária para redigitar a chave mestra de criptografia. A redigitação deve ocorrer raramente e só precisa ser executada para rotação de chaves programada ou se as chaves mestras estiverem comprometidas." },
    { "REGEN_MASTER_KEY", "Digitar Novamente a Chave Mestra de Criptografia" },
    { "OracleHome", "Oracle Home" },
    { "HostName", "Nome do Host" },
    { "HostCredsHeader", "Credenciais do Host" },
    { "MAKE_LOCAL", "Tornar Local " },
    { "MAKE_LOCAL_KEY", "Tornar Local " },
    { "REGEN", "Redigitar" },
    { "SSO_WALLET", "wallet de abertura automática" },
    { "SSO_WALLET_DESC", "um wallet de abertura automática será gerado" },
    {"ENCRYPT_PROCESS_OVERVIEW","Visão Geral do Processo de Criptografia"},
    {"ENCRYPT_PROCESS_LINE1","O Oracle Transparent Data Encryption (TDE) permite criptografar colunas individuais que contêm dados confidenciais, ou tablespaces inteiros da aplicação."},
    {"ENCRYPT_PROCESS_LINE2","O TDE de forma transparente criptografa dados quando eles são gravados no disco e os descriptografa quando são lidos de volta ao usuário e/ou aplicação autorizada. As aplicações não devem ser modificadas para aproveitar este recurso. Com a criptografia da coluna TDE, cada tabela com colunas criptografadas tem sua própria chave de criptografia (chave da tabela), usada para todas as colunas criptografadas nessa tabela, independentemente do número de colunas criptografadas. Essas chaves da tabela são armazenadas no dicionário de dados e criptografadas com a chave mestra de criptografia, armazenada fora do banco de dados Oracle, seja no arquivo Oracle Wallet ou em um Módulo de Segurança de Hardware (HSM). Nenhuma chave é armazenada com texto sem formatação."},
    {"ENCRYPT_PROCESS_LINE3","A criptografia do Tablespace do TDE permite criptografar tablespaces inteiros da aplicação. Todos os objetos criados nos tablespaces criptografados são criptografados automaticamente. A criptografia de tablespaces tem as seguintes vantagens sobre a criptografia de colunas do TDE:"},
    {"ENCRYPT_PROCESS_LINE31","Nenhum aumento nos requisitos de armazenamento"},
    {"ENCRYPT_PROCESS_LINE32","Transparência verdadeira, nenhuma alteração nos planos de execução"},
    {"ENCRYPT_PROCESS_LINE33","Não há necessidade de identificar colunas individuais para criptografia"},
    {"ENCRYPT_PROCESS_LINE34","Suporte de todos os tipos de dados e tipos de índice."},
    {"ENCRYPT_PROCESS_LINE4","Nesta página, a localização do Oracle Wallet pode ser definida; as chaves mestras podem ser redigitadas ou migradas para o Módulo de Segurança de Hardware (HSM), a senha do Oracle Wallet pode ser alterada ou um wallet de abertura automática (local) pode ser gerado."},
    {"ENCRYPT_PROCESS_LINE5","Uma vez criada a chave mestra de criptografia (no Oracle Wallet ou no HSM), clique no link 'Tabelas' ou 'Tablespaces' em 'Links Relacionados' nesta página para criptografar seus dados de aplicação, ou no link 'Importar e Exportar' para criptografar arquivos de exportação."},
    {"ENCRYPT_PROCESS_LINE6","Para processar e exportar/importar os dados criptografados de uma tabela, o Oracle wallet ou HSM deve estar aberto para disponibilizar a chave de criptografia ao Banco de Dados."}
    };
}
