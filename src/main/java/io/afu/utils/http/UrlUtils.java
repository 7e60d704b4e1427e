/*
 * String helpers that split an http or https URL into scheme, host and directory without parsing
 * it; ShortUrl uses them to resolve relative redirect targets.
 */
package io.afu.utils.http;

public class UrlUtils {



    public static  String getSchema(String url){
        if(url.contains("http://")&&url.startsWith("http://")){
            return "http";
        }else if(url.contains("https://")&&url.startsWith("https://")){
            return "https";
        }
        return null;

    }

    public static  String getDomain(String url){
        String withOutSchema = url.replace("http://", "").replace("https://", "");
        String[] splitUrl = withOutSchema.split("/");
        if(splitUrl.length>0){
            return splitUrl[0];
        }
        return null;

    }

    public static  String getCurrentPath(String url){
        int lastIndex = url.lastIndexOf("/");
        return url.substring(0,lastIndex+1);

    }
    public static  String getUrlWithoutPath(String url){
        String schema = getSchema(url);
        String domain =getDomain(url);
        return schema+"://"+domain;
    }



    public static void main(String[] args){
        System.out.println(getCurrentPath("https://blog.example/someuser/article/details/10000001"));
        // This input reduces to ://blog.example/..., so the printed host is a lone colon.
        System.out.println(getDomain("https://://blog.example/someuser/article/details/10000001"));

    }

}
