/*
 * Follows an address's HTTP redirects one hop at a time and records each target.
 * getAllUrlRedirections requests the address with automatic redirects off and resolves the
 * Location header against the current address with UrlUtils. It appends the result to a shared
 * list and recurses on it unless notInList shows the target was already there.
 * getLastDomainOfFirstUrl runs that walk and picks the earliest hop on the final host.
 */
package io.afu.utils.http;

import io.afu.common.exception.BaseException;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ShortUrl {

    /**
     * Browser-style User-Agent header sent with every request.
     */
    public final static String USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/74.0.3729.131 Safari/537.36";

    public static List<String> getAllUrlRedirections(String shortUrl,List<String> urls) throws BaseException{
        if(urls==null){
            urls = new ArrayList<>();
        }
        try {
            URL url = new URL(shortUrl);

            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Redirects are turned off so each hop's status and Location can be read and recorded
            // here.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestProperty("User-Agent", USER_AGENT);

            int code = connection.getResponseCode();

            String location = connection.getHeaderField("Location");
            connection.disconnect();
            //301/302/303/307/308 重定向
            if (code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP
                    || code == HttpURLConnection.HTTP_SEE_OTHER || code == 307 || code == 308) {
                //当location为一个完整的url
                if(location.startsWith("http")){
                    // A cycle ends at its first repeated target, which is appended but not
                    // followed.
                    Boolean isNew = notInList(urls,location);
                    urls.add(location);
                    if(isNew){
                        getAllUrlRedirections(location,urls);
                    }

                }else if(location.startsWith("/")){
                        String urlWithoutPath = UrlUtils.getUrlWithoutPath(shortUrl);
                        String fullUrl = urlWithoutPath+location;
                        Boolean isNew = notInList(urls,fullUrl);
                        urls.add(fullUrl);
                        if(isNew){
                            getAllUrlRedirections(fullUrl,urls);
                        }

                }else{
                    String fatherPath = UrlUtils.getCurrentPath(shortUrl);
                    String fullUrl = fatherPath+location;
                    Boolean isNew = notInList(urls,fullUrl);
                    urls.add(fullUrl);
                    if(isNew){
                        getAllUrlRedirections(fullUrl,urls);
                    }

                }


            }
            // A status other than a redirect returns the list unchanged, so a first request
            // without a redirect yields an empty list.
            return urls;
        }catch (Exception e){
            // Every error, including a redirect without a Location header, becomes this one
            // BaseException.
            throw new BaseException("短网址访问出错");
        }


    }



   public static Boolean notInList(List<String> list,String toCompare){
       for(String str:list){
           if(str.equals(toCompare)){
               return false;
           }
       }
       return true;
    }

    public static String getLastDomainOfFirstUrl(String shortUrl) throws BaseException{
        List<String> urls =new ArrayList<>();
        urls=getAllUrlRedirections(shortUrl,urls);
        // The starting address is never in the list, so it serves as the last URL only when there
        // was no redirect.
        String lastUrl = urls.isEmpty() ? shortUrl : urls.get(urls.size() - 1);
        String lastUrlDomain = UrlUtils.getDomain(lastUrl);
        if(lastUrlDomain==null){
            return lastUrlDomain;
        } else {
            // Returns the earliest hop on the final host, e.g. the chain s.example/a, b.example/1,
            // b.example/2 gives b.example/1.
            for(String url:urls){
                String domain = UrlUtils.getDomain(url);
                if(domain!=null&&(lastUrlDomain.equals(domain))){
                    return url;
                }
            }
            return lastUrl;
        }

    }


    public static void main(String args[]){

        try{
            List<String> urls = new ArrayList<>();
            urls= getAllUrlRedirections("https://www.vpsmm.com/g2/aHR0cHM6Ly96aGV5ZS5pby9hZmYucGhwP2FmZj04NQ==",urls);
            for(String x:urls){
                System.out.println("URL为"+x);
            }
        }catch (Exception x){
            x.printStackTrace();
        }
    }

}
