/*
 * Builds and sends one signed request to the JSON endpoint and turns the reply into a JsonBean.
 * The constructor captures the version, the current user id and the stored session key. runapi
 * adds the method code and a timestamp to the head, signs it with getSign, and wraps head and
 * content as one JSON string. post sends that string, plus any files, as multipart/form-data.
 * getJsonBean reads errorcode and msg. It extracts response on "00", and on "20" or "21" it clears
 * the user and opens the login screen.
 */
package com.pridavo.xxlive.net;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.cqjoin.jqapi.comm.Md5Encrypt;
import com.pridavo.xxlive.aui.login.LoginActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.utils.AndroidUtil;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.other.Dao;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * @ClassName: ServiceApi
 * @Description: 网络请求
 */
public class ServiceApi {
	/**
	 * Read from a system property, so the endpoint can be set at launch, with a built-in default.
	 */
	public static final String urlhost = System.getProperty("xxlive.urlhost", "https://api.example//json/index");
	public static final String urlhostip = System.getProperty("xxlive.urlhostip", "https://api.example/");

	private Context mContext;
	private String version;
	private String userId;
	private String userName;
	private String imsi;
	private String imei;
	private String category;
	private String sessionkey;

	public ServiceApi(Context context) {
		mContext = context;
		TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			// An exception here is only logged, leaving version null; "phonetype" then ends with
			// "null".
			version = AndroidUtil.getVersionCode(mContext);
			imei ="000";
			imsi = 	"000";
		} catch (Exception e) {
			Log.i("telephonyManager", e+"");
		}

		category = "1";
		// userId stays null without a logged-in user with an id. The head then carries a null
		// username and the signature string starts with "null".
		if (BaseApp.getNewUser()!=null && BaseApp.getNewUser().getId() != null && !"".equals(BaseApp.getNewUser().getId()+"")) {
			userId = BaseApp.getNewUser().getId()+"";
		}
		if (BaseApp.getNewUser()!=null){
			// The session key is looked up by userId. When a user exists but has no id, the lookup
			// key is the string "null".
			sessionkey = Dao.getInstance("sessionkey").getData(mContext, userId+"");
		}
	}

	/**
	 * 组装请求头和参数后以 multipart 方式提交
	 *
	 * @param method 接口编码
	 * @param getMethodParams 接口参数
	 * @param files 上传文件路径
	 */
	public JsonBean runapi(String method, Map<String, Object> getMethodParams, ArrayList<String> files)  {
		Map<String,Object> params = new HashMap<String, Object>();
		// The head must receive "timestamp" before PutJsonContent runs, because getSign reads it
		// from this same map.
		HashMap<String, Object> head = getMap();
		long timestamp = System.currentTimeMillis();
		JsonBean jsonBean	= new JsonBean();
		try {
			head.put("code", method);
			head.put("timestamp", timestamp);
			for (Map.Entry<String, Object> entry : getMethodParams.entrySet()) {
				params.put(entry.getKey(), entry.getValue());
			}

			// Keyed by file name, so two paths ending in the same name keep only the later file.
			// Paths that do not exist are skipped silently.
			HashMap<String,File> fileParams = new HashMap<String, File>();
			if (files != null) {
				for (int i = 0; i < files.size(); i++) {
					File f = new File(files.get(i));
					if (f.exists()) {
						fileParams.put(f.getName(), f);
					}
				}
			}
			// PutJsonContent returns null on a JSON error; toString then throws, and the catch
			// below reports errorcode "09".
			String content = PutJsonContent((HashMap<String, Object>) params,head).toString();
			Map<String,String> paramsMap = new HashMap<>();
			// The whole request travels as a single form field named "content".
			paramsMap.put("content",content);

			String result = this.post(paramsMap, fileParams,urlhost);
			jsonBean = getJsonBean(result);
		} catch (Exception e) {
			e.printStackTrace();
			jsonBean.setErrorcode("09");
		}
		return jsonBean;
	}

	public JsonBean getJsonBean(String result) {
		JsonBean jsonBean = new JsonBean();
		Object str = "";
		try {
			// A null body becomes "", which JSONObject rejects, so the result is errorcode "02"
			// with the exception text as msg.
			result = (result == null ? "" : result);
			org.json.JSONObject json = new org.json.JSONObject(result.toString().trim());
			jsonBean.setErrorcode(json.getString("errorcode"));
			jsonBean.setMsg(json.getString("msg"));
			if (jsonBean.getErrorcode().equals("00")) {
				try {
					// Takes "response" as an object when it is one. Otherwise str stays "" and the
					// plain string is used. For example, a reply
					// {"errorcode":"00","msg":"","response":"ok"} gives the response "ok".
					str = json.getJSONObject("response");
				} catch (Exception e) {
				}
				jsonBean.setResponse((TextUtils.isEmpty(str.toString()) ? json
						.getString("response") : str).toString());

			} else if (jsonBean.getErrorcode().equals("20")
					|| jsonBean.getErrorcode().equals("21")) {
				// Runs on the background thread from runapi; starting the activity from a
				// non-activity context is left to whatever mContext is.
				BaseApp.delEbUser(mContext);
				Intent intent = new Intent(mContext, LoginActivity.class);
				mContext.startActivity(intent);
			}
		} catch (OutOfMemoryError e) {
			jsonBean.setErrorcode("02");
			jsonBean.setMsg(e.toString());
		} catch (Exception e) {
			jsonBean.setErrorcode("02");
			jsonBean.setMsg(e.toString());
		}
		return jsonBean;
	}

	/**
	 * Timestamp and code are not included here; runapi adds them to the returned map afterwards.
	 */
	private HashMap<String, Object> getMap() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("category", category);
		map.put("username", userId);
		map.put("imei", imei);
		map.put("imsi", imsi);
		map.put("phonetype", Build.MODEL + "###@@" + version);
		map.put("sessionkey", sessionkey);
		return map;
	}

	public JSONObject PutJsonContent(HashMap<String, Object> params, HashMap<String, Object> map) {
		JSONObject json1 = new JSONObject();
		try {
			JSONObject json  = PutJsonHead(map);
			json1.put("head", json);
			JSONObject json2 = new JSONObject();
			if (params != null) {
				for (Map.Entry<String, Object> entry : params.entrySet()) {
					json2.put(entry.getKey().toString(), entry.getValue());
				}
			}
			json1.put("content", json2);
		} catch (Exception e) {
			return null;
		}
		return json1;
	}

	public JSONObject PutJsonHead(HashMap<String, Object> map) {
		JSONObject json = new JSONObject();
		try {

			// The signature is computed first and then every head entry is copied in. A head entry
			// named "sig" would overwrite it.
			json.put("sig", getSign(map));
			if (map != null) {
				for (Map.Entry<String, Object> entry : map.entrySet()) {
					json.put(entry.getKey().toString(), entry.getValue());
				}
			}
		} catch (Exception e) {
			return null;
		}
		return json;
	}

	/**
	 * 签名：username、imsi、category、sessionkey、timestamp 拼接后取 MD5
	 */
	private String getSign(HashMap<String, Object> map) {
		// Missing values concatenate as "null". The joiner string appears only after username; the
		// other fields are joined directly before hashing with MD5.
		String str = map.get("username") + "!@user@#" + map.get("imsi")
				+ map.get("category") + map.get("sessionkey")
				+ map.get("timestamp");
		str = Md5Encrypt.md5(str);
		return str;
	}

	
	/**
	 * Sends one multipart POST and returns the body as one string, or a synthesized error JSON
	 * when the status is not 200.
	 */
	public static String post(Map<String, String> params, Map<String ,File> files,String url) throws IOException {
		LogUtil.log("url:------------"+url);

		final int TIME_OUT = 30*1000;   //超时时间
		// A random boundary per request keeps the separator from matching text inside the JSON
		// content.
		final String boundary = UUID.randomUUID().toString();  //边界标识   随机生成
		HttpURLConnection conn = null;
		final String PREFIX = "--" , LINE_END = "\r\n";
		final String CONTENT_TYPE = "multipart/form-data";   //内容类型
		URL uri = new URL(url);
		conn = (HttpURLConnection) uri.openConnection();
		conn.setReadTimeout(TIME_OUT);
		conn.setDoInput(true);  //允许输入流
		conn.setDoOutput(true); //允许输出流
		conn.setUseCaches(false); //不允许使用缓存
		conn.setRequestMethod("POST"); //请求方式
		conn.setRequestProperty("connection", "keep-alive");
		conn.setRequestProperty("Charsert", "UTF-8");
		conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + boundary);

		//首先组拼文本类型的参数
	    StringBuilder sb = new StringBuilder();
	    for (Map.Entry<String, String> entry : params.entrySet()) {
	            sb.append(PREFIX);
	            sb.append(boundary);
	            sb.append(LINE_END);
	            // Each text field becomes its own part, headed by the boundary line and closed by
	            // a CRLF.
	            sb.append("Content-Disposition: form-data; name=\""+entry.getKey()+"\""+LINE_END);
	            sb.append("Content-Type: text/plain; charset=" + "UTF-8" + LINE_END);
	            sb.append("Content-Transfer-Encoding: 8bit" + LINE_END);
	            sb.append(LINE_END);
	            sb.append(entry.getValue());
	            sb.append(LINE_END);
	    }

	    DataOutputStream outStream = null;
	    try {
	    outStream = new DataOutputStream(conn.getOutputStream());
	    outStream.write(sb.toString().getBytes());
	
	    //发送文件数据
	    if(files!=null)
	        for (Map.Entry<String, File> file: files.entrySet()) {
	        StringBuilder sb1 = new StringBuilder();
	        sb1.append(PREFIX);
	        sb1.append(boundary);
	        sb1.append(LINE_END);
	        // Every file part uses the form name "file"; the server can tell files apart only by
	        // filename.
	        sb1.append("Content-Disposition: form-data; name=\"file\"; filename=\""+file.getKey()+"\""+LINE_END);
	        sb1.append("Content-Type: application/octet-stream; charset="+"UTF-8"+LINE_END);
	        sb1.append(LINE_END);
	        outStream.write(sb1.toString().getBytes());
	        InputStream is = new FileInputStream(file.getValue());
	        try {
	        byte[] buffer = new byte[1024];
	        int len = 0;
	        while ((len = is.read(buffer)) != -1) {
	        outStream.write(buffer, 0, len);
	        }	
	        } finally {
	        // Closing in finally releases the file even when writing to the connection fails
	        // partway.
	        is.close();
	        }
	        outStream.write(LINE_END.getBytes());
	    }
	
	    //请求结束标志
	    byte[] end_data = (PREFIX + boundary + PREFIX + LINE_END).getBytes();
	    // The closing boundary has the trailing "--" that marks the end of the multipart body.
	    outStream.write(end_data);
	    outStream.flush();
	    //得到响应码
	    int response = conn.getResponseCode();
	    String result = "";
	    // Only 200 is read as a body. Any other status becomes {"errorcode":"10",...} so
	    // getJsonBean handles it like a server reply; a 500, for example, gives msg "Service
	    // error:500".
	    if(response==HttpURLConnection.HTTP_OK){
	        InputStream inputStream = conn.getInputStream();
	        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream,"UTF-8"));
			String temp = "";
	        // readLine drops line breaks, so a multi-line reply is joined into one line; JSON
	        // parsing is not affected.
	        while ((temp=br.readLine())!=null){
	        	result = result + temp;
			}
			br.close();
		}else{
	       result = "{\"errorcode\":\"10\",\"msg\":\"Service error:"+response+"\"}"; 
	    }
	    LogUtil.log("result1:------------"+result);
	    return result;
	    } finally {
	        try {
	            // Nested finally blocks ensure disconnect runs even if closing the stream throws.
	            if (outStream != null) outStream.close();
	        } finally {
	            conn.disconnect();
	        }
	    }
	}
}
