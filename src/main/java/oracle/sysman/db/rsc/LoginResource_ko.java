/*
 * Korean strings for the login form's labels and required-field errors, served by ResourceBundle
 * for the ko locale.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

public class LoginResource_ko extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Uses the same twelve keys as the other LoginResource locales.
	 */
	static final Object contents[][] = 
		{
			{"userName","사용자 이름"},
		    {"password","비밀번호"},
			{"connectString","접속 문자열"},
		    {"role","다음으로 접속"},
			{"database","데이터베이스"},
			{"prefCheck","선호 인증서로 저장"},
			{"userNameError","사용자 이름을 지정해야 합니다."},	
      		{"passwordError","비밀번호를 지정해야 합니다."},
		    {"roleError","롤을 지정해야 합니다."},
			{"mainText","수정해야 할 오류:"},
		    {"error","오류"},
			{"connectStringError","접속 문자열을 지정해야 합니다."}
		};		
		
}
