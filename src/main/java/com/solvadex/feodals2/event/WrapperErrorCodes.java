package com.solvadex.feodals2.event;

/**
 * Result codes from server operations: OK is 1 and any other value is an error. Values are grouped
 * by service rather than sorted.
 */
public class WrapperErrorCodes {
    public static final int OK = 1; // Успешное завершение операции с сервером
    /*
     *   Общие ошибки для сервисов
     */
    public static final int ERROR_BAD_REQUEST = 2; // bad request
    public static final int ERROR_BAD_USER_ID = 3; // Идентификатор пользователя не соответствует имени сессии
    public static final int ERROR_BAD_TOKEN = 4; // Сессия не найдена / Сессия протухла
    public static final int ERROR_BAD_ID = 5; // Некорректный(или не найденный) идентификатор объекта (здания, юнита, марша, ...)
    public static final int ERROR_BAD_SIGNATURE = 6; // bad_signature
    public static final int ERROR_SERVER_IS_DOWN = 7; // Сервер в профилактике
    public static final int ERROR_NOT_ENOUTH_MONEY = 8; // Недостаточно золота
    public static final int ERROR_NOT_ENOUTH_RESOURCES = 9; // Недостаточно ресурсов
    public static final int ERROR_LOGIN_EXISTS = 10; // Пользователь с таким именем уже существует
    public static final int ERROR_LOGIN_INCORRECT = 11; // Неправильное имя пользователя
    public static final int ERROR_PASSWORD_INCORRECT = 12; // Неправильный пароль пользователя
    public static final int ERROR_BAD_LOGIN_PASS = 13; // Ошибка авторизации
    public static final int ERROR_EMAIL_INCORRECT = 14; // Неправильный E-Mail адрес
    public static final int ERROR_BAD_VALUE = 15; // Некорректное значение
    public static final int ERROR_MESSAGE_NOT_FOUND = 80; // Сообщение не найдено
    public static final int ERROR_REPORT_IS_ALREADY_SAVED = 81; // Сообщение уже сохранено на сервере
    public static final int ERROR_REPORT_NOT_FOUND = 82; // Отчет не найден
    /*
     *   Специфические ошибки
     */
    public static final int ERROR_BUILDING_QUEUE = 30; // Текущий уровень здания в очереди на строительство.
    public static final int ERROR_BUILDING_INCORRECT_LEVEL_IN_EMPTY_PLACE = 31; // Для пустой клетки должен быть равен ноль
    public static final int ERROR_BUILDING_INCORRECT_PLACE = 32; // Неправильно введено
    public static final int ERROR_BUILDING_EXISTS = 33; // Такое здание уже существует
    public static final int ERROR_BUILDING_BAD_LOCATION = 34; // bad_building_location
    public static final int ERROR_BUILDING_NOT_EXIST = 35; // not exist
    public static final int ERROR_NO_RESTRICTIONS_TO_CHECK = 36;    // Нет ограничений чтобы их проверять...
    public static final int ERROR_CITY_DOESNT_HAVE_BUILDING_TYPE_AT_LEVEL = 37; // Город не имеет здания требуемого типа требуемого уровня
    public static final int ERROR_CITY_DOESNT_HAVE_CITY_ROOM_TYPE_AT_LEVEL = 38;    // Город не имеет комнаты требуемого типа требуемого уровня
    public static final int ERROR_CITY_DOESNT_HAVE_RESEARCH = 39; // Город не имеет требуемой науки нужного уровня
    public static final int ERROR_UNIT_COUNT_IS_NULL = 40; // Unit count is null
    public static final int ERROR_UNIT_INVALID_TYPE = 41; // Такого типа юнитов не существует
    public static final int ERROR_UNIT_INVALID_ID = 42; // Юнит с таким идентификатором не найден
    public static final int ERROR_UNIT_INVALID_BUILDING = 43; // Юнита нельзя строить в данном здании (рекрутер)
    public static final int ERROR_UNIT_INVALID_RESTRICTION = 44; // Не выполнено ограничение для постройки юнита(ов)
    public static final int ERROR_CANT_BUILD_MORE_RELIGIOUS_HERO = 45;  // Нельзя нанять еще этого героя
    public static final int ERROR_CANT_BUILD_RELIGIOUS_HERO_FOR_THIS_RELIGION = 46; // Этого героя нельзя нанять при текущей религии в городе
    public static final int ERROR_CITY_DOESNT_HAVE_TEMPLE = 47; // Невозможно начать учить героя, так как в городе отсутствует храм требуемого культа не достигнутого уровня
    public static final int ERROR_MISSION_TYPE_UNLKNOWN = 50;   // Неизвестный тип задания (missionType)
    public static final int ERROR_SEND_ARMY_TO_THE_SAME_CITY = 51; // Нельзя отправить армию в тот же город
    public static final int ERROR_NO_TROOPS_WERE_SPECIFIED = 52;    // No troops were specified
    public static final int ERROR_ARMY_NOT_FOUND = 53;  // Army not found
    public static final int ERROR_NOT_USER_CITY = 54;   // Город не принадлежит пользователю
    public static final int ERROR_MAX_ARMY_COUNT = 55;  // Максимальное кол-во армий
    public static final int ERROR_NOT_USER_ARMY = 56;   // Армия не принадлежит пользователю
    /**
     * Codes 20 to 23 concern city lookup and ownership. 20 is declared after 21 to 23.
     */
    public static final int ERROR_CITY_DOESNT_BELONG = 21;
    public static final int ERROR_CITY_WRONG_OWNER = 22;
    public static final int ERROR_CITY_WRONG_STATE = 23;
    public static final int ERROR_CITY_NOT_FOUND = 20;  // Город не найден
    public static final int ERROR_CANT_DEFENCE_ZOMBIE_CITY = 60;    // Нельзя оборонять зомби-город.
    public static final int ERROR_DEFENCER_IS_NOOB = 61;    // У того, кого пытаются оборонять - нубский щит
    public static final int ERROR_DEFENCER_IN_HOLIDAY = 62; // У того, кого пытаются оборонять - режим отпуска
    public static final int ERROR_CITY_RESEARCH_NOT_EXISTS = 70;    // Исследование города не существует
    public static final int ERROR_CITY_SCIENCE_NOT_EXISTS = 71; // Наука города не существует
    public static final int ERROR_CITY_SCIENCE_ALREADY_EXIST = 72;  // Уже исследовалось
    public static final int ERROR_CITY_SCIENCE_ALREADY_IN_PROGRESS = 73;    // Уже серходится в очереди
    public static final int ERROR_CITY_ROOM_NOT_EXISTS = 74;    // Не существует такого типа помещения города
    public static final int ERROR_BUILDING_CAN_NOT_BUILD_FOR_GOLD = 302;    // Нельзя купить это здание за золото
    public static final int ERROR_CITY_BUILDING_NOT_EXISTS = 301;   // Такое здание не существует!
    public static final int ERROR_CITY_DOESNT_HAVE_SCIENCE = 303;   // У города нет такой науки
    public static final int ERROR_CITY_DOESNT_HAVE_SCIENCE_TYPE_AT_LEVEL = 304; // У города нет сциенеа такого типа такого уровня
    public static final int ERROR_BUILDING_NOT_ENOUTH_UPKEEP = 308; // В городе нет требуемого уровня содержания зданий для постройки этого здания.
    public static final int ERROR_BUILDING_ALREADY_MAX_COUNT = 309; // В городе стоит максимальное допустимое количество зданий.
    public static final int ERROR_CITY_BUILDING_OWNER_WRONG = 310;  // Здание не принадлежит текущему городу
    public static final int ERROR_CITY_IS_NOT_CAPITAL = 305;
    public static final int ERROR_CITY_ROOM_EXISTS = 307;   // Помещение уже существует
    public static final int ERROR_CITY_ROOM_QUEUE_IS_FULL = 306;    // Очередь помещений полна
    public static final int ERROR_NOT_ENOUTH_CARRIAGES = 100;   // Недостаточно грузоподъемности для транспортировки ресурсов
    public static final int ERROR_WRONG_RESOURCES = 102;    // Неверные данные по ресурсам (-1kk)
    public static final int ERROR_HERO_NOT_IN_CITY = 103;   // Выбранного вами героя нет в этом городе
    public static final int ERROR_NOT_ENOUTH_ESSENCE = 104; // Недостаточно эссенции для производства этих юнитов
    public static final int ERROR_BONUS_NOT_FOUND = 101;    // Бонус не найден
    // Clan service errors
    public static final int ERROR_CLAN_WRONG_RANG = 901;    // Неизвестный ранг
    public static final int ERROR_CLAN_INVALID_USER_ID = 902; // Неверный userId
    public static final int ERROR_CLAN_IS_FULL = 903; // Клан переполнен
    public static final int ERROR_CLAN_INVITE_NOT_FOUND = 904; // Приглашение не найдено
    public static final int ERROR_CLAN_INVITE_ALLREADY_CREATE = 905; // Такое приглашение уже создавалось.
    public static final int ERROR_CLAN_INVALID_MASTER = 906; // Нельзя уволить самого себя. Если хочешь уйти из клана, то уходи
    public static final int ERROR_CLAN_USERS_IN_DIFFER_CLANS = 907; // Раньше у них было приглашение, но их кланы сейчас разные
    public static final int ERROR_CLAN_NOT_ENOUGH_PRIVILEGES = 908; // Недостаточно прав
    public static final int ERROR_CLAN_RELATIONSHIP_NOT_FOUND = 909; // Запрос на изменение отношений не найден
    public static final int ERROR_CLAN_WRONG_CLAN_MESSAGE_TYPE = 910; // Неверный тип сообщения
    public static final int ERROR_PROCESSING = 911; // Происходит нарушение работы
    public static final int ERROR_CLAN_WRONG_BATTLE_ROLE = 912; // Неверная боевая роль
    public static final int ERROR_SEARCH_LENGTH = 913; // Короткая навзание клана или ника (для хотя бы один)
    public static final int ERROR_CLAN_TOO_LONG_NAME = 91; // Слишком длинное имя клана
    public static final int ERROR_CLAN_USER_ALLREADY_IN_CLAN = 90; // Пользователь уже состоит в клане
    public static final int ERROR_CLAN_NOT_FOUND = 97; // Клан не найден
    public static final int ERROR_CLAN_IS_OPPONENTS = 98; // Кланы - противники.
    public static final int ERROR_CLAN_LOW_RANG = 99; //низкий ранг
    public static final int ERROR_CLAN_USER_IS_NOT_IN_CLAN = 96; // Игрок не учатсник клана
    public static final int ERROR_CLAN_USER_IS_NOT_LEADER = 94; // Игрок не лидер клана
    public static final int ERROR_CLAN_WRONG_CLAN = 95; // Неверный клан
    public static final int ERROR_CLAN_NAME_IS_EXISTS = 93; // Клан с таким именем уже существует
    public static final int ERROR_CLAN_INVALID_NAME = 92; // Недопустимое имя клана
    // Unions
    public static final int ERROR_CLAN_SCIENCE_NOT_EXISTS = 1020;
    public static final int ERROR_CLAN_UNIONSCIENCE_ALREADY_EXIST = 1021;
    public static final int ERROR_CLAN_UNIONSCIENCE_ALREADY_IN_PROGRESS = 1022;
    public static final int ERROR_CLAN_DOESNT_HAVE_UNIONSCIENCE_AT_LEVEL = 1023;
    /**
     * Codes 1000 to 1002 sit in the unions block.
     */
    public static final int ERROR_NOT_USER_MARKER = 1000;
    public static final int ERROR_DOESNT_HAVE_BARRACKS_AND_RALLY = 1001;
    public static final int ERROR_CAPITAL_TYPE = 1002;
    // Field
    public static final int ERROR_FIELD_NOT_FOUND = 1010;
    // Quests
    public static final int ERROR_QUEST_NOT_FOUND = 1040;
    public static final int ERROR_TOO_OLD_APK_VERSION = 2001; // Версия APK устарела
    /**
     * Codes 2001 and 2002 sit outside every service group. Every value in this class is distinct,
     * so each code maps to exactly one constant; keep it so when adding codes.
     */
    public static final int ERROR_CANT_DO_THIS_ACTION = 2002;
    public static final int ERROR_UNIONSCIENCE_NOT_EXISTS = 914; // unionscience is absent
}
