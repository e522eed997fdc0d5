/*
 * Translates built-in metadata and query terms between their English and Russian spellings using
 * one immutable bidirectional map. The single public lookup first calls init, which fills the map
 * on first use; later calls reuse it. The map is stored in one direction only, English to Russian.
 * The reverse direction comes from the map's inverse view rather than a second table, so the two
 * directions cannot drift apart.
 */
package com.e1c.langtool.v8.dt.md;

import com.google.common.collect.ImmutableBiMap;
import com.google.inject.Singleton;

/**
 * Guice hands out one instance per injector for this binding. The lock in init is on the class
 * object, so any separately created instances also take turns on their first build.
 */
@Singleton
public class InternalizeDbViewTermsProvider {

	// English term -> Russian term
	protected ImmutableBiMap<String, String> enumTokens;

	/**
	 * Translates a term in either direction by exact, case-sensitive match. With toRussian true,
	 * enumValue is the English term, so "Catalog" gives "Справочник". With false it is the Russian
	 * term, so "Справочник" gives "Catalog". A term absent from the map gives null.
	 */
	public String getInternalizeEnumValue(String enumValue, boolean toRussian) {
		// Must run before either lookup: enumTokens stays null until the first init completes, and
		// dereferencing it earlier would throw a NullPointerException.
		init();

		// Example: ("DayPeriod", true) reads the forward map and gives "ПериодДень". A lowercase
		// "dayperiod" matches no key and gives null.
		if (toRussian) {
			return enumTokens.get(enumValue);
		} else {
			// The inverse view is keyed by the Russian terms. It is unambiguous because the
			// builder rejects duplicate values, so each Russian term maps back to exactly one
			// English term; ("Сторно", false) gives "ReversingEntry".
			return enumTokens.inverse().get(enumValue);
		}
	}

	// Lazily builds the term map once
	protected void init() {
		// Fast path: once the map is built, callers return here without taking the lock.
		if (enumTokens != null)
			return;

		// The lock is on the class object, not on this instance, so every instance of this class
		// shares one lock during the first build.
		synchronized (InternalizeDbViewTermsProvider.class) {
			// Second check: a thread that waited on the lock while another built the map returns
			// here instead of building it again.
			if (enumTokens != null)
				return;

			// Entries are grouped by theme, and lookups do not depend on their order. Every key
			// and every value must be unique across the whole list. Otherwise build() throws
			// IllegalArgumentException, enumTokens stays null, and each later call repeats the
			// build and fails the same way.
			ImmutableBiMap.Builder<String, String> builder = ImmutableBiMap.builder();
			builder.put("FilterCriterion", "КритерийОтбора");
			builder.put("ExchangePlan", "ПланОбмена");
			builder.put("Constants", "Константы");
			builder.put("Constant", "Константа");
			builder.put("Catalog", "Справочник");
			builder.put("Document", "Документ");
			builder.put("DocumentJournal", "ЖурналДокументов");
			builder.put("Sequence", "Последовательность");
			builder.put("Enum", "Перечисление");
			builder.put("ChartOfCharacteristicTypes", "ПланВидовХарактеристик");
			builder.put("ChartOfAccounts", "ПланСчетов");
			builder.put("ChartOfCalculationTypes", "ПланВидовРасчета");
			builder.put("InformationRegister", "РегистрСведений");
			builder.put("AccumulationRegister", "РегистрНакопления");
			builder.put("AccountingRegister", "РегистрБухгалтерии");
			builder.put("CalculationRegister", "РегистрРасчета");
			builder.put("BusinessProcess", "БизнесПроцесс");
			builder.put("Task", "Задача");
			builder.put("Ref", "Ссылка");
			builder.put("DataVersion", "ВерсияДанных");
			builder.put("DeletionMark", "ПометкаУдаления");

			builder.put("Parent", "Родитель");
			builder.put("Owner", "Владелец");

			builder.put("Code", "Код");
			builder.put("Description", "Наименование");
			builder.put("Posted", "Проведен");

			builder.put("ThisNode", "ЭтотУзел");
			builder.put("SentNo", "НомерОтправленного");
			builder.put("ReceivedNo", "НомерПринятого");

			builder.put("ValueType", "ТипЗначения");
			builder.put("Value", "Значение");
			builder.put("IsFolder", "ЭтоГруппа");
			builder.put("Presentation", "Представление");
			builder.put("Predefined", "Предопределенный");
			builder.put("PredefinedDataName", "ИмяПредопределенныхДанных");

			builder.put("Node", "Узел");
			builder.put("MessageNo", "НомерСообщения");

			builder.put("Number", "Номер");
			builder.put("Date", "Дата");
			builder.put("Completed", "Завершен");
			builder.put("LineNumber", "НомерСтроки");
			builder.put("Active", "Активность");
			builder.put("Recorder", "Регистратор");
			builder.put("Period", "Период");
			builder.put("PeriodAdjustment", "УточнениеПериода");
			builder.put("Condition", "Условие");
			builder.put("PointInTime", "МоментВремени");
			builder.put("HeadTask", "ВедущаяЗадача");
			builder.put("Started", "Стартован");
			builder.put("RoutePoint", "ТочкаМаршрута");
			builder.put("Executed", "Выполнена");
			builder.put("Performer", "Исполнитель");

			builder.put("RecordType", "ВидДвижения");

			// The period-granularity names pair a unit with Period, while the bare units (Second,
			// Day, and so on) are listed again further down. Both forms are separate keys, and
			// each has its own distinct Russian value.
			builder.put("SecondPeriod", "ПериодСекунда");
			builder.put("MinutePeriod", "ПериодМинута");
			builder.put("HourPeriod", "ПериодЧас");
			builder.put("DayPeriod", "ПериодДень");
			builder.put("WeekPeriod", "ПериодНеделя");
			builder.put("TenDaysPeriod", "ПериодДекада");
			builder.put("MonthPeriod", "ПериодМесяц");
			builder.put("QuarterPeriod", "ПериодКвартал");
			builder.put("HalfYearPeriod", "ПериодПолугодие");
			builder.put("YearPeriod", "ПериодГод");
			builder.put("RegistrationPeriod", "ПериодРегистрации");

			builder.put("CalculationType", "ВидРасчета");
			builder.put("ActionPeriod", "ПериодДействия");
			builder.put("BegOfActionPeriod", "ПериодДействияНачало");
			builder.put("EndOfActionPeriod", "ПериодДействияКонец");
			builder.put("BasePeriod", "БазовыйПериод");
			builder.put("BegOfBasePeriod", "БазовыйПериодНачало");
			builder.put("EndOfBasePeriod", "БазовыйПериодКонец");
			builder.put("ReversingEntry", "Сторно");
			builder.put("ActualActionPeriod", "ФактическийПериодДействия");
			builder.put("MainRegisterDimensions", "ИзмеренияОсновногоРегистра");
			builder.put("BaseRegisterDimensions", "ИзмеренияБазовогоРегистра");
			builder.put("ViewPoints", "Разрезы");
			builder.put("RecalculationObject", "ОбъектПерерасчета");
			builder.put("ActionPeriodIsBasic", "ПериодДействияБазовый");
			builder.put("BaseCalculationTypes", "БазовыеВидыРасчета");
			builder.put("LeadingCalculationTypes", "ВедущиеВидыРасчета");
			builder.put("DisplacingCalculationTypes", "ВытесняющиеВидыРасчета");

			// When adding account terms, watch for near-duplicate translations: ExtDimensionType
			// and ExtDimensionTypes must keep different Russian values, or the bidirectional build
			// rejects the list.
			builder.put("OffBalance", "Забалансовый");
			builder.put("ExtDimensionTypes", "ВидыСубконто");
			builder.put("BalancedExtDimensionType", "ВидКорСубконто");
			builder.put("ExtDimensionsDr", "СубконтоДт");
			builder.put("ExtDimensionsCr", "СубконтоКт");
			builder.put("ExtDimensionType", "ВидСубконто");

			builder.put("TurnoversOnly", "ТолькоОбороты");

			builder.put("Account", "Счет");
			builder.put("BalancedAccount", "КорСчет");
			builder.put("AccountCondition", "УсловиеСчета");
			builder.put("AccountDrCondition", "УсловиеСчетаДт");
			builder.put("AccountCrCondition", "УсловиеСчетаКт");
			builder.put("BalancedAccountCondition", "УсловиеКорСчета");
			builder.put("AccountDr", "СчетДт");
			builder.put("AccountCr", "СчетКт");
			builder.put("Top", "Первые");

			builder.put("Balance", "Остаток");
			builder.put("BalanceDr", "ОстатокДт");
			builder.put("BalanceCr", "ОстатокКт");
			builder.put("SplittedBalanceDr", "РазвернутыйОстатокДт");
			builder.put("SplittedBalanceCr", "РазвернутыйОстатокКт");
			builder.put("OpeningBalance", "НачальныйОстаток");
			builder.put("ClosingBalance", "КонечныйОстаток");
			builder.put("Turnover", "Оборот");
			builder.put("Receipt", "Приход");
			builder.put("Expense", "Расход");
			builder.put("ViewPoint", "Разрез");
			builder.put("Base", "База");
			// Short tokens such as Dr, Cr and Balanced are keys in their own right and also
			// endings of longer keys like TurnoverDr. Lookups match whole strings only, so
			// "TurnoverDr" resolves through its own entry, never by joining "Turnover" and "Dr".
			builder.put("Dr", "Дт");
			builder.put("Cr", "Кт");
			builder.put("Balanced", "Кор");
			builder.put("TurnoverDr", "ОборотДт");
			builder.put("TurnoverCr", "ОборотКт");
			builder.put("OpeningBalanceDr", "НачальныйОстатокДт");
			builder.put("ClosingBalanceDr", "КонечныйОстатокДт");
			builder.put("OpeningBalanceCr", "НачальныйОстатокКт");
			builder.put("ClosingBalanceCr", "КонечныйОстатокКт");
			builder.put("OpeningSplittedBalanceDr", "НачальныйРазвернутыйОстатокДт");
			builder.put("ClosingSplittedBalanceDr", "КонечныйРазвернутыйОстатокДт");
			builder.put("OpeningSplittedBalanceCr", "НачальныйРазвернутыйОстатокКт");
			builder.put("ClosingSplittedBalanceCr", "КонечныйРазвернутыйОстатокКт");

			// Period boundaries and calendar units used as periodicity values. "Period" itself
			// appears earlier, so it must not be added again here.
			builder.put("BeginOfPeriod", "НачалоПериода");
			builder.put("EndOfPeriod", "КонецПериода");
			builder.put("Periodicity", "Периодичность");
			builder.put("Record", "Запись");
			builder.put("Second", "Секунда");
			builder.put("Minute", "Минута");
			builder.put("Hour", "Час");
			builder.put("Day", "День");
			builder.put("Week", "Неделя");
			builder.put("TenDays", "Декада");
			builder.put("Month", "Месяц");
			builder.put("Quarter", "Квартал");
			builder.put("HalfYear", "Полугодие");
			builder.put("Year", "Год");
			builder.put("Auto", "Авто");

			builder.put("ComplementMethod", "МетодДополнения");
			builder.put("RegisterRecords", "Движения");
			builder.put("RegisterRecordsAndPeriodBoundaries", "ДвиженияИГраницыПериода");

			// Object-level members such as EmptyRef and RecordSet close the list. Records and
			// Record are distinct keys, with distinct values.
			builder.put("EmptyRef", "ПустаяСсылка");
			builder.put("RecordSet", "НаборЗаписей");
			builder.put("Records", "Записи");

			// The field is assigned only after every entry has been added, so it is never set to a
			// partially filled map.
			enumTokens = builder.build();
		}
	}

}
