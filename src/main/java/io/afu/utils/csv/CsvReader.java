package io.afu.utils.csv;

import io.afu.common.exception.BaseException;
import io.afu.utils.string.StringUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CsvReader {

    /**
     * Reads the file as records, one list of fields per record. A record may span several physical
     * lines, which are joined while the double-quote count is odd. An empty file yields an empty
     * list. Missing-file, encoding and read errors are rethrown as BaseException.
     */
    public static List<List<String>> ReadCsv(String filePath, String encoding) throws BaseException {
        List<List<String>> csvList = new ArrayList<>();
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), encoding))) {
            String line = null;
            String realLine = null;
            boolean hasNotClosedQuate = false;
            int lineNum = 0;
            while ((line = bufferedReader.readLine()) != null) {
                ++lineNum;
                if (hasNotClosedQuate) {
                    // readLine strips the line break, so it is put back between joined lines. For
                    // example, a line "abc followed by def",x becomes "abc\ndef",x. That has two
                    // quotes, which ends the record.
                    realLine = realLine + "\n" + line;
                    hasNotClosedQuate = hasUnClosedQuate(realLine);
                } else {
                    realLine = line;
                    hasNotClosedQuate = hasUnClosedQuate(realLine);
                }
                // Every physical line and every finished record is printed to stdout.
                System.out.println("--------------------行号：" + lineNum + "------------");
                System.out.println(line);
                System.out.println("--------------------是否有未关闭的双引号" + hasNotClosedQuate + "-------------------------");
                // Only a record with balanced quotes is parsed; otherwise lines keep accumulating.
                if (!hasNotClosedQuate) {
                    System.out.println("真正要处理的行开始---------------------------------");
                    System.out.println(realLine);
                    System.out.println("真正要处理的行结束----------------------------------");
                    List<String> lineContents = dealLine(realLine);
                    csvList.add(lineContents);
                }
            }
            // 文件结束时仍有未闭合的双引号，剩余内容作为最后一行处理
            if (hasNotClosedQuate && realLine != null) {
                System.out.println("真正要处理的行开始---------------------------------");
                System.out.println(realLine);
                System.out.println("真正要处理的行结束----------------------------------");
                csvList.add(dealLine(realLine));
            }
            return csvList;
        } catch (Exception e) {
            e.printStackTrace();
            throw new BaseException(e);
        }

    }

    /**
     * 是否明显有还没关闭的双引号
     */
    public static boolean hasUnClosedQuate(String str) {
        // Counts every double quote with no escape handling. A doubled quote adds two and so keeps
        // the parity. An odd count means a quote is open: a,"b is open, while "a",b is not.
        Boolean stat = false;
        int num = StringUtils.appearNumber(str, "\"");
        if (StringUtils.isOdd(num)) {
            stat = true;
        }
        return stat;
    }


    /**
     * 处理某一行读取之后的字符串，拼接之后
     */
    public static List<String> dealLine(String line) throws BaseException {
        // Splits on commas, and quote characters stay in the field text. Example: a,b gives [a,
        // b]. A trailing comma gives a final empty field, and an empty line gives one empty field.
        List<String> lineContents = new ArrayList<>();
        // The condition is always true, so the loop ends only at the break when no comma is left.
        while (line.length() >= 0) {
            int index = line.indexOf(",");
            if (index == -1) {
                lineContents.add(line);
                break;
            }
            String headStr = line.substring(0, index);
            line = line.substring(index + 1);

            // A piece with an odd number of quotes opened a quoted field that contains commas. The
            // following pieces are appended, with their commas, until the quotes balance; when it
            // is the last field, the rest of the line ends it.
            if (hasUnClosedQuate(headStr)) {
                while (hasUnClosedQuate(headStr)) {
                    index = line.indexOf(",");
                    if (index == -1) {
                        lineContents.add(headStr + "," + line);
                        return lineContents;
                    }
                    String tmp = line.substring(0, index);
                    line = line.substring(index + 1);
                    headStr = headStr + "," + tmp;
                }
            }
            lineContents.add(headStr);
        }
        return lineContents;

    }


    public static void main(String[] args) throws BaseException {
        String line = "47258021,472580211431,张三,301,泌尿科专,0404,毕业于浙江大学医学院，医学硕士，现任浙江省中西医结合学会第三届泌尿外科专业委员会青年委员会委员、曾在上海长海医院、浙一医院、意大利锡耶纳医院及佛罗伦萨医院等多家国内外优秀医院进修学习，临床经验丰富。,'FFD8FFE000104A46494600010200000100010000FFDB004300080606070605080707070909080A0C140D0C0B0B0C1912130F141D1A1F1E1D1A1C1C20242E2720222C231C1C2837292C30313434341F27393D38323C2E333432FFDB0043010909090C0B0C180D0D1832211C213232323232323232323232323232323232323232323232323232323232323232323232323232323232323232323232323232FFC00011080078005403012200021101031101FFC4001F0000010501010101010100000000000000000102030405060708090A0BFFC400B5100002010303020403050504040000017D01020300041105122131410613516107227114328191A1082342B1C11552D1F02433627282090A161718191A25262728292A3435363738393A434445464748494A535455565758595A636465666768696A737475767778797A838485868788898A92939495969798999AA2A3A4A5A6A7A8A9AAB2B3B4B5B6B7B8B9BAC2C3C4C5C6C7C8C9CAD2D3D4D5D6D7D8D9DAE1E2E3E4E5E6E7E8E9EAF1F2F3F4F5F6F7F8F9FAFFC4001F0100030101010101010101010000000000000102030405060708090A0BFFC400B51100020102040403040705040400010277000102031104052131061241510761711322328108144291A1B1C109233352F0156272D10A162434E125F11718191A262728292A35363738393A434445464748494A535455565758595A636465666768696A737475767778797A82838485868788898A92939495969798999AA2A3A4A5A6A7A8A9AAB2B3B4B5B6B7B8B9BAC2C3C4C5C6C7C8C9CAD2D3D4D5D6D7D8D9DAE2E3E4E5E6E7E8E9EAF2F3F4F5F6F7F8F9FAFFDA000C03010002110311003F00EAEC3FE3C60FFAE63F955C55AADA7FFC78C1FF005CD7F955C5AE43A050303A5733E23F1B5AE885A282237574BF7803844FF78FF4156BC51AC3699A76C84E2E27CAA1FEE8EE6BC9F52BC5886C50247C963BB2413EBFFEBAD231BEA264D7DE3EF115C5C1912F8DBA13C470A8503F3E7F3A7DA7C51F1169F2E27786F138F967400FE0571FD6B94B99A59DC97919B1D0124D56914BE320E7A7AD5D912EE7BC784BC7D67E2877B5309B5BB51B846583061DF078FCABAF55EB5F2BDBDD4B672896DE47865072B221C15AF56F01FC439A7BB8B4AD5E40FE6E161B8270437F75BD7EBFE467287541197467AB638A5C74C5281914B8F4AC4B1BCD152628A00C1D3D7FD060E7FE59AFF2ABA318AAB623FD0A0FFAE6BFCAAD818C5581E5FE2FD4BCDD76EB71C476AA100FE7FAD73B61A5BEBB74228558AFDE67C75153F8D6467D7B52817ABDC6DFF3FA57AC7837C369A6690B2F960CD328FC062AE52B2B234A51527A9E7A3C23027CAD1E71DE9AFE1AB58CEE641B5474C57A0EA56FE4DC107F9566DDDBA8B70C0025BB573DE4CECE4823CB75AD11444B22A8466C91FD2B9B851E370412B22B751C10457A96AD6CB3C4A871B8BAFE59AF3DD76D4DA6A5260108ED91FD6B7A526F46726229A5EF23E81F076AB26B7E14B0BF97FD73A1593DD949527F1C67F1ADFC5719F0B17FE283B4239CCB29CFFC0CD769D062B296E61D0420FAD14BC9A2905CC3B11FE870FF00B807E956F18C66A1B78FCB8123CE76A815600EC6AEE33C8F57B48A4F8A915B4D95826BE8B7161C72AA71F9D7AB6BD75776B6DFE81388C27000504D73ED603FE16769F752C60C7221DA4F23211B3FD2B63C4DA408E2758DE608DF328131183DF9EBFF00EBA1CAFAA3AE9C2DA7738E8F52D45AE4B5D5DAC983D1D0027E9EB525EDDDCBC0CFBCC6A7F89463BF4155AD3C3F2F9A57CD95C9202AB4A58E73DBDEA5D5F4D6B5BBFB34A4676059368C738EB59B66E95958C59AD609A10ED7539933C82463F3CE41AC4F15C0CBA4C2E5599D1C65B1D063A9FD2BA78BC396712B6618B73F25B6E49F4E6AA6AFA6B3E8F35AAE49206DC9CF422AD4B54CCE70BC5A476BF0AC30F015A8618FDE498F71BABB4AC1F05597D8BC3504206177315FA671FD2BA12B5127767035CAEC368A7631E9452B88C7415328E6A25ED530AB18A214696398A8DD09DCA71F8566EBF7EAE02120902B4C8C8E46715CCEB711F359C1A8B9DD869271B7628E99ACE9F637F35D5CAC9FB92046B1A641CE724FE554B5AD5A0D53516B905D55CE46D19C7D7D2A98BCBC8616B7874FDB1124B5D48B90C7DBD2A9CD34D1C64B793904FCA327269D9D8E8B2DCD8B2BB0E851946F5EFEB50DC8324980339ED50E985A54123C4D1123956AE87C35009BC411F1911A331FCB1FD695F433A92518DCED2C61582C2DE255DA123518F4E2ACD3B1C75A02F348F2DCAFA8DC7B0A29F8A2815CC34A9C2F7A893353A555CA1CA383C5636A1687ED491CC3E46F987BAF35D369F64D7530041118E58FB550D4AD70FAB5DCAB91E7A4117A2AAC60F1F8B1FC855C69DE2E4CD6854719D8E5F57B54310489B68F6AE7C59E33BFE6C7AD68EAAF32E583123D456335E48DC0049E959A47A1CE58795611C3605757E0CFB3246F33CAA6E6E0ED45F451FE7F95711E53480BCA781DAB6B47122EA1A6C4A4AE5998E3D3693FE15A52A7CF739710DF2D8F4E038CD2F5A86D6513C3BBF8870C3DEA70369AC5DD3B3385E826DA29D8A2973015ED74495D564B86F290E005C7CC7FC2B620D3AD2DD30230CC0757E4D4D7CFE5C48FFDD6069D1329676ECC335E8C694506EAE4E8A15000302B2EE6DA2B9B5BBB79172AEDCE38EC39FAFF00856A21DCA0FAD62CF3F95AC3C4CD8599323D8A9FEBBBF4AD2293D048F36D5A17D36E1ECEECE1BFE5949DA45FF1F51580F8DA58E001E95EA7E25D22DF55D3DD25000504873D54FAD796D8E96D7777E4B5CC4B00271296C6F03B2A9E49FC2B9AA61DA97BA7753AE9AF7892C2137729383E52753EA7D2BA6D22D41D41A723FD5A6D1F563FE00FE750C56D15B44228976A0E833FD6B7349876DA872B8327CE7F1E9FA62BA614D53858E694DD495CB42592D17CC8C8FF00681EF5721D463640D22321EFDC5577505318E2A090650A81C0E6B19D28CF7071B9B68C2450C84329E841A2B9952D8CA330079E28AC7EABE64721D719DAE6E66427E5DA703E94B6F292BB3D0726ABDB9D97AA7B138FCE886322F830723A82B9E2BB0BB1B701CC75CAF89A53697565763EEA5CA893FDD6CAFF00E8454FE15B5677D24A8CB2C4519491C746F71593E2BB7171A5CAAC090CB938F6E688EE4DB7380F8BFE27B882C21D1B4D66533303752A12081D9011EBC13F87BD78E88AEE79E28E33235C96CC641395239CFE15E8FE24F2CE992B4CD990E1833724B6E527F98AE6BC30607D7672D8E54246C78DB9C9FE98AD9AD6C42DAE7A0786AF0EBD6B6EAD8F341D9720039565FBDF81FEA2BB88A30B9503007007B56278534B8AD2DA7BF58D565BB6C13FEC2923F0C9CFE42B7CAF39F5ACA6EECD60AC86B0001AA93B7970B3772315724002D536433CE063E48F93F5A9298C861DB1283D714559D84F4E945022FCAE639038EC69D753C76D75B9DF6AB375FAD145302CDA9CB93D323A53F528F7DB6D228A290EDA9F3E78FA7363AA45A596C942D2B7D0B1DBFA7F4AE77C3B15C5D78AACAD2DBFD65CB88C1F4E739FC319FA668A2B4936648FA46389228D228F3E5C6A1533E80714E68BCC429B8A923008EA28A2B3352A18D632F2141E674CE393F8D4888106DEFD4FD68A2810DCE28A28A00FFFD9',Y,Y,M,,110101199001011234,,副主任医师,,200233110110101199001011234,110000000000001,擅长泌尿系结石和肿瘤的精准治疗。,,Y,J,2018-11-21 08:43:52,N,2017-05-24 09:08:17,141,6108,2019-07-02 15:17:00,189,0,2,123,,2,3,,,,,,,0";
        // This replaces the first sample, so only this string reaches dealLine.
        line = "47284149,472841490102,李四,10803,西医内科03(普通),5000,\"主任医师，1992年毕业于浙江医科大学，一直在玉环县中医院工作， 2004年获温州医学院本科学历，1999-2000年在台州医院进修消化内科一年。\n" +
                "门诊时间：\t周一上午,周一下午,周二上午,周二下午,周五上午,周五下午\",'`',Y,Y,M,1971-06-22 00:00:00,110101198501015678,,主任医师,,,,擅长消化内科各种常见病及克罗恩病，溃疡性结肠炎，消化性大出血，缺血性肠炎，重症胰腺炎等各种疾病的诊断及治疗及消化道内镜的诊断及治疗。,,Y,Z,2018-09-11 10:42:47,N,2018-06-28 11:23:31,4,-5,2019-06-04 14:24:34,10,0,2,123,,2,3,,,,,,,0,0\n";
        List<String> strs = dealLine(line);
        System.out.println(strs.size());
        for (String x : strs) {
            System.out.println(x);
        }
    }


}
