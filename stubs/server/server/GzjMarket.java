package server;

import static server.BackendServer.fail;
import static server.BackendServer.ok;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The market side of v1.4/index.php (mod=hangqing): each channel's varieties and areas (an area
 * with needSpread "1" has cities of its own), and the price sheets, from the seed file
 * market.json.
 */
class GzjMarket {
    static class Place {
        String name;
        String needSpread;
        String isimport;
        List<Place> cities;
    }

    static class Channel {
        List<Map<String, String>> varieties;
        List<Place> areas;
        Map<String, List<Place>> areasByVariety;
    }

    static class Sheet {
        String newsid;
        String channel;
        String variety;
        String city;
        String isimport;
        String date;
        String title;
        String telno;
        String guigeTitle;
        List<Map<String, String>> rows;
    }

    private static class Seed {
        Map<String, Channel> channels;
        List<Sheet> sheets;
    }

    private final Seed seed;

    GzjMarket(Path seedFolder) throws IOException {
        seed = new Gson().fromJson(new String(Files.readAllBytes(seedFolder.resolve("market.json")), StandardCharsets.UTF_8),
                new TypeToken<Seed>() {
                }.getType());
    }

    Object handle(BackendServer.Request request) {
        Channel channel = seed.channels.get(request.get("ChannelId", ""));
        switch (request.get("action", "")) {
            case "GetPinZhongs":
                return ok("PinZhongs", channel == null ? new ArrayList<>() : channel.varieties);
            case "GetCitys": {
                List<Map<String, Object>> areas = new ArrayList<>();
                for (Place area : channel == null || channel.areas == null ? new ArrayList<Place>() : channel.areas) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("name", area.name);
                    item.put("needSpread", area.needSpread);
                    item.put("type", 1);
                    item.put("isimport", area.isimport);
                    areas.add(item);
                }
                return ok("CityInfos", areas);
            }
            case "GetCitys2":
                return places(channel == null || channel.areasByVariety == null ? null : channel.areasByVariety.get(request.get("PinZhongId", "")));
            case "GetSubCitys":
                for (Place area : channel == null || channel.areas == null ? new ArrayList<Place>() : channel.areas) {
                    if (area.name.equals(request.get("AreaName"))) {
                        return places(area.cities);
                    }
                }
                return fail("没有这个地区");
            case "GetHangQingList":
                return list(request);
            case "GetHangQingDetail":
                return detail(request);
            default:
                return null;
        }
    }

    /** Places as the app's CityInfos reads them: a list of names and, index for index, their import flags. */
    private static Object places(List<Place> places) {
        List<String> names = new ArrayList<>();
        List<String> imports = new ArrayList<>();
        for (Place place : places == null ? new ArrayList<Place>() : places) {
            names.add(place.name);
            imports.add(place.isimport);
        }
        Map<String, Object> infos = new LinkedHashMap<>();
        infos.put("name", names);
        infos.put("isimport", imports);
        return ok("CityInfos", infos);
    }

    /** The sheets of a channel, variety and city (and import flag, when one is asked), newest first. */
    private Object list(BackendServer.Request request) {
        String isimport = request.get("isimport", "");
        List<Sheet> found = new ArrayList<>();
        for (Sheet sheet : seed.sheets) {
            if (sheet.channel.equals(request.get("ChannelId")) && sheet.variety.equals(request.get("PinZhongid"))
                    && sheet.city.equals(request.get("cityname")) && (isimport.isEmpty() || isimport.equals(sheet.isimport))) {
                found.add(sheet);
            }
        }
        found.sort(Comparator.comparing((Sheet sheet) -> sheet.date).reversed());
        List<Map<String, Object>> items = new ArrayList<>();
        for (Sheet sheet : GzjNews.page(found, request)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("newsid", sheet.newsid);
            item.put("ndate", sheet.date);
            item.put("ntitle", sheet.title);
            item.put("cityname", sheet.city);
            item.put("PinZhongid", sheet.variety);
            items.add(item);
        }
        return ok("TotalPage", GzjNews.totalPages(found.size(), request), "InfoList", items, "Message", "");
    }

    private Object detail(BackendServer.Request request) {
        for (Sheet sheet : seed.sheets) {
            if (sheet.title.equals(request.get("Title")) && sheet.date.equals(request.get("Date"))
                    && sheet.variety.equals(request.get("PinZhongid"))) {
                return ok("Title", sheet.title, "Date", sheet.date, "City", sheet.city, "isimport", sheet.isimport,
                        "TelNo", sheet.telno, "GuiGeTitle", sheet.guigeTitle, "PinZhongid", sheet.variety,
                        "newsid", sheet.newsid, "ChannelId", sheet.channel, "HangQingInfos", sheet.rows);
            }
        }
        return fail("没有这份行情");
    }
}
