/*
 * Converts Chinese text to toneless pinyin by looking up each character in a map built once from a
 * packed table. Characters outside the table are kept but lowercased, so Latin letters and digits
 * pass through.
 */
package com.solrovex.yjsx.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 汉字转拼音（不带声调、小写、无分隔），如 "贵阳" -> "guiyang"、"多云" -> "duoyun"。
 * 只收录常用字（天气、省市县地名及常见字），表外的字原样保留。
 */
public class PinYinUtil {

	/**
	 * Groups are separated by ';', and each is a syllable, a ':', then the characters read that
	 * way. Every group needs exactly one colon, and each character carries only one reading.
	 */
	private static final String TABLE = "a:阿;an:安鞍;ao:奥;ba:八巴坝霸;bai:白百柏;ban:班板半;bao:保宝堡暴包雹;bei:北贝;ben:本;bi:毕碧壁;bian:边;bin:宾;bing:冰兵;bo:波博薄;bu:布部;"
			+ "cai:彩菜;can:参;cang:苍;cao:草曹;ce:册;cen:岑;cha:茶;chan:产;chang:长昌常场;chao:朝潮;chen:陈晨尘;cheng:城成程承;chi:赤池;chong:崇重;chu:楚出初;chuan:川船;chun:春;ci:慈;cong:从丛;cui:翠;cun:村;"
			+ "da:大达;dai:代岱;dan:丹单;dang:当;dao:道岛;de:德;deng:登;di:底地帝;dian:点电店;ding:定顶;dong:东洞冻;du:独杜渡度都;duan:段;dui:堆;dun:敦;duo:多朵;"
			+ "e:峨;en:恩;er:二尔;fa:法;fan:凡梵饭;fang:方房芳;fei:飞;fen:汾分粉;feng:风峰丰凤;fo:佛;fu:福府阜富浮复;"
			+ "gai:盖;gan:甘;gang:港岗;gao:高;ge:格阁歌;gong:公宫贡;gou:沟;gu:古谷鼓;guan:关观馆;guang:光广;gui:贵;guo:国果郭;"
			+ "hai:海;han:汉寒韩;hang:航杭;hao:好豪;he:河和合荷赫;hei:黑;heng:恒衡;hong:红洪;hou:后侯;hu:湖虎胡;hua:花华化;huai:怀;huang:黄皇;hui:惠会徽;huo:火霍;"
			+ "ji:吉纪集冀济记疾;jia:家甲佳嘉夹;jian:建剑间;jiang:江将姜;jiao:交郊;jie:街界节;jin:晋金锦津劲;jing:景京井静;jiu:九酒久;ju:居菊飓;juan:卷;jun:军;"
			+ "kai:凯开;kang:康;ke:科客;kong:孔空;kou:口;ku:库;kuai:快;kun:昆;kuang:狂;"
			+ "la:拉;lai:来莱;lan:兰蓝澜;lang:郎朗;lao:老;lei:雷;leng:冷;li:里李理丽利黎荔历;lie:烈;lian:连莲;liang:梁凉良两;liao:辽;lin:林临;ling:岭陵灵凌;liu:六柳留刘流;long:龙隆;lou:楼;lu:路鹿陆卢;lv:吕绿旅;luo:罗洛;"
			+ "ma:马麻;mai:麦霾;man:满;mao:茅毛;mei:美梅湄;men:门;meng:孟蒙;mi:米;miao:苗庙;min:民;ming:明;mo:墨;mu:木牧;"
			+ "na:纳那;nan:南;ning:宁;niu:牛;nong:农浓;nv:女;"
			+ "pan:盘潘;pei:沛;peng:彭;ping:平坪;pu:普浦;"
			+ "qi:七齐奇旗;qian:黔千前;qiang:羌强;qiao:桥;qin:秦沁;qing:晴青清庆;qiu:秋;qu:曲区;quan:泉;"
			+ "re:热;ren:仁;ri:日;rong:荣榕容;ru:如;"
			+ "sha:沙;shan:山陕;shang:上商;shao:少;she:社;shen:神深;sheng:生省胜;shi:市石十世;shou:寿;shu:书树;shuang:双;shui:水;shuo:朔;si:寺思四丝;song:松宋;su:苏;sui:遂;"
			+ "ta:塔;te:特;tai:太台泰;tan:谭;tang:汤唐堂;tao:桃陶;tian:天田;ting:亭;tong:铜同通;tou:头;tu:土图屯;"
			+ "wa:娃瓦;wan:万湾;wang:王望;wei:威卫微;wen:文温;wo:沃;wu:五武乌吴雾;"
			+ "xi:西溪息喜细;xia:夏峡霞下;xian:县仙先咸;xiang:乡湘香祥;xiao:小孝晓;xie:谢;xin:新忻信心;xing:兴星行;xiu:修秀;xu:徐许;xuan:轩;xue:雪学;xun:寻;"
			+ "ya:雅;yan:岩盐沿言;yang:阳杨扬羊洋;yao:姚瑶;ye:叶夜;yi:一义宜;yin:阴银印;ying:应迎营;yong:永;you:游有;yu:雨玉余屿榆;yuan:园原元远垣;yue:月岳;yun:云运郓;"
			+ "zai:再;zao:枣;ze:泽;zhai:寨;zhang:张章;zhao:照昭;zhen:镇贞阵;zheng:正郑;zhi:织芝治;zhong:中钟;zhou:州周;zhu:竹珠朱;zhuang:庄;zi:紫梓自;zong:宗;zun:遵;zuo:左";

	private static final Map<Character, String> MAP = new HashMap<>();

	static {
		for (String group : TABLE.split(";")) {
			String[] kv = group.split(":");
			for (char c : kv[1].toCharArray()) {
				// A character listed under two syllables keeps the later one, because put
				// overwrites the earlier entry.
				MAP.put(c, kv[0]);
			}
		}
	}

	/**
	 * 汉字转拼音
	 */
	public static String getPingYin(String text) {
		if (text == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (char c : text.toCharArray()) {
			String py = MAP.get(c);
			// Syllables are joined with no separator, so "黔南" yields "qiannan" and the boundaries
			// between words are lost.
			if (py != null) {
				sb.append(py);
			} else {
				sb.append(String.valueOf(c).toLowerCase(Locale.ENGLISH));
			}
		}
		return sb.toString();
	}
}
