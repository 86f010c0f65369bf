/*
 * Japanese login-form labels and validation messages, selected by ResourceBundle for the ja
 * locale.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class LoginResource_ja extends ListResourceBundle
{
	/**
	 * Hands ListResourceBundle the static table itself; it builds its key lookup from these twelve
	 * pairs.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	static final Object contents[][] = 
		{
			{"userName","ユーザー名"},
		    {"password","パスワード"},
			{"connectString","接続文字列"},
		    {"role","接続モード"},
			{"database","データベース"},
			{"prefCheck","優先資格証明として保存"},
			{"userNameError","ユーザー名を指定する必要があります。"},	
      		{"passwordError","パスワードを指定する必要があります。"},
		    {"roleError","ロールを指定する必要があります。"},
			{"mainText","次のエラーを修正してください:"},
		    {"error","エラー"},
			{"connectStringError","接続文字列を指定してください。"}
		};		
		
}
